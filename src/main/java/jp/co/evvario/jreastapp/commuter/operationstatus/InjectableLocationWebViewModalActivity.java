/*
 * Injects an OSTrainLocationWebViewModalActivity through Hilt without the subclass calling
 * anything. The constructor registers a context-available listener, and when the listener fires,
 * injectActivity casts the component from a lazily built ActivityComponentManager to
 * OSTrainLocationWebViewModalActivityInjector and injects the activity. View models requested
 * through the default factory go through Hilt's activity factory.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableLocationWebViewModalActivity extends ComponentActivityBase
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  InjectableLocationWebViewModalActivity() {
    // Registered in the constructor so injection happens as soon as the activity has a context.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public final ActivityComponentManager componentManager(
      ) {
    // Double-checked locking keeps one manager per activity even if several threads ask for it
    // first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager  instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set first, so a repeated listener call or a failed injection never injects
      // twice. The cast assumes this object is an OSTrainLocationWebViewModalActivity.
      injected = true;
      ((OSTrainLocationWebViewModalActivityInjector) generatedComponent()).injectWebViewModalActivity((OSTrainLocationWebViewModalActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
