/*
 * Hilt base for an activity built on ComponentActivityBase. A listener added in the constructor
 * defers injection until the activity's context is available. The component is reached through an
 * ActivityComponentManager created on first use, and default ViewModels come from Hilt's activity
 * factory.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import app.common.ComponentActivityBase;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltOSPushSettingsSpecificLinesActivity extends ComponentActivityBase implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltOSPushSettingsSpecificLinesActivity() {
    super();

    // The listener is registered in the constructor, before any lifecycle callback, so it is
    // already in place when the context-available event is dispatched during super.onCreate.
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        // Inject OSPushSettingsSpecificLinesActivity when the Activity context is available.
        injectIfNeeded();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The null check is repeated inside the lock so that racing first callers share one manager;
      // the volatile field makes the unlocked read safe.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    // Because the flag is set first, any further context-available callback on this instance skips
    // injection.
    if (!injected) {
      injected = true;
      ((OSPushSettingsSpecificLinesActivityEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @java.lang.Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final java.lang.Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
