/*
 * Gives the history-delete activity a lazily built component and injects its members once. The
 * constructor registers a context listener whose callback runs injectOnce. injectOnce casts the
 * object from generatedComponent to RouteSearchHistoryDeleteActivityInjector and injects the
 * activity. generatedComponent reaches that object through getComponentManager, which builds the
 * manager on first use.
 */
package jp.co.evvario.jreastapp.routesearch.top.history;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltHistoryDeleteActivityBase extends ComponentActivityBase implements GeneratedComponentManager {
  /**
   * Volatile so that a manager published inside the lock is seen fully built by threads that skip
   * the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltHistoryDeleteActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Inject members as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked test keeps later calls cheap, and the second test under
    // componentLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new componentManager instance. Subclasses can override to create custom instances.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectOnce() {
    // The flag is set before injecting, so a repeated context callback injects nothing a second
    // time.
    if (!injected) {
      injected = true;
      ((RouteSearchHistoryDeleteActivityInjector) generatedComponent()).injectDeleteActivity((RouteSearchHistoryDeleteActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models can be built from this activity's
    // component, with the superclass factory kept as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
