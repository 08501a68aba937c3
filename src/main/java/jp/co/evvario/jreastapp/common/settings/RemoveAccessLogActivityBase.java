/*
 * Connects an AppCompatActivity to Hilt. The constructor registers a context-available listener
 * that injects the RemoveAccessLogActivity subclass once, through its component's
 * RemoveAccessLogActivityInjector. The ActivityComponentManager is created on first use under a
 * lock, and view models come from Hilt's default factory.
 */
package jp.co.evvario.jreastapp.common.settings;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RemoveAccessLogActivityBase extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  RemoveAccessLogActivityBase() {
    // Registered in the constructor so the listener exists before onCreate reports that the
    // context is available.
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists; the second check inside stops two
    // threads from each creating one.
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
   * Creates this ActivityComponentManager instance once: when the activity component is first
   * generated.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set first so a later context-available callback does not inject again; the cast throws
      // unless this is a RemoveAccessLogActivity.
      injected = true;
      ((RemoveAccessLogActivityInjector) generatedComponent()).injectRemoveAccessLogActivity((RemoveAccessLogActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
