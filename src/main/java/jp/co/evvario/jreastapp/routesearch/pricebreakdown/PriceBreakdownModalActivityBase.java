/*
 * Joins the activity to Hilt injection. The constructor registers a context listener, and when the
 * context arrives injectOnContextAvailable takes the component from the lazily built manager and
 * injects the activity into it once. generatedComponent shares that same manager.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class PriceBreakdownModalActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so that a manager written inside the lock is seen fully built by readers that skip
   * the lock.
   */
  private volatile ActivityComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

  /**
   * Set before inject runs, so a repeated context callback injects nothing more.
   */
  private boolean injected = false;

  PriceBreakdownModalActivityBase() {
    this.registerContextListener();
  }

  // Injection runs once the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        PriceBreakdownModalActivityBase.this.injectOnContextAvailable();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked: the unlocked test skips the lock once the manager is set, and the second
    // test stops two threads from each building one.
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
      ((PriceBreakdownModalActivityComponent) generatedComponent()).inject((PriceBreakdownModalActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory so this activity's view models can also be supplied by
    // Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
