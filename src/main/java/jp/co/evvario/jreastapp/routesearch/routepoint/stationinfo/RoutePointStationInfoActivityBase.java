package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import c.b_2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base class that injects the station info activity when its context becomes available.
 */
public abstract class RoutePointStationInfoActivityBase extends k5.c_2 implements i4.b_2 {
  private volatile ActivityComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

  private boolean injected = false;

  RoutePointStationInfoActivityBase() {
    this.registerContextListener();
  }

  // Injection runs once the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        RoutePointStationInfoActivityBase.this.injectOnContextAvailable();
      }
    });
  }

  /**
   * Double-checked locking on a volatile field, so only one manager is ever created.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if(componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The injected flag keeps injection to a single run even if the callback fires again.
   */
  protected void injectOnContextAvailable() {
    if (!injected) {
      injected = true;
      ((RoutePointStationInfoActivityComponent) j()).inject((RoutePointStationInfoActivity) i4.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can come from the component graph.
    return g4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    return getComponentManager().generatedComponent();
  }
}
