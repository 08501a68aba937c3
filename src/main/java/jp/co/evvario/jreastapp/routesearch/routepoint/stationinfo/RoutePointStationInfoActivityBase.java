/*
 * Joins this activity to Hilt. A listener registered in the constructor waits for the context,
 * then the activity gets its component through a lazily built, lock-guarded manager and injects
 * itself once. generatedComponent shares that manager.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class RoutePointStationInfoActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so that a manager assigned under the lock is seen complete by readers that skip
   * locking.
   */
  private volatile ActivityComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

  /**
   * Flipped before inject so that later context callbacks inject nothing.
   */
  private boolean injected = false;

  RoutePointStationInfoActivityBase() {
    this.registerContextListener();
  }

  // Injection runs once the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        RoutePointStationInfoActivityBase.this.injectOnContextAvailable();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked: the outer test avoids the lock after creation, and the inner test prevents
    // two threads from each building a manager.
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

  protected void injectOnContextAvailable() {
    if (!injected) {
      injected = true;
      ((RoutePointStationInfoActivityComponent) generatedComponent()).inject((RoutePointStationInfoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so this activity's view models can also be supplied by Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
