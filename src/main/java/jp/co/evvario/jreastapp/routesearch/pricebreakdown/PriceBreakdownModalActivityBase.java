package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import c.b_2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class PriceBreakdownModalActivityBase extends k5.c_2 implements i4.b_2 {
  private volatile ActivityComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

  private boolean injected = false;

  PriceBreakdownModalActivityBase() {
    this.registerContextListener();
  }

  // Injection runs once the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        PriceBreakdownModalActivityBase.this.injectOnContextAvailable();
      }
    });
  }

  /**
   * Built lazily with double-checked locking; the volatile field makes the fully built manager
   * visible to other threads, so it is created at most once.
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
   * The injected flag keeps injection to a single run even if the context-available callback fires
   * again.
   */
  protected void injectOnContextAvailable() {
    if (!injected) {
      injected = true;
      ((PriceBreakdownModalActivityComponent) j()).inject((PriceBreakdownModalActivity) i4.d_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be supplied through the component graph.
    return g4.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object j() {
    return getComponentManager().generatedComponent();
  }
}
