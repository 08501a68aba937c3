/*
 * Wires SaveScreenshotActivity into dependency injection. A context-available listener added in
 * the constructor triggers injectIfNeeded. That method gets the component via generatedComponent()
 * and asks it, as a SaveScreenshotActivityInjector, to fill the subclass's fields.
 * componentManager() holds one ActivityComponentManager per instance, created lazily behind a
 * volatile field and a lock on componentLock. The default ViewModel factory is replaced by Hilt's
 * activity factory wrapping the inherited one.
 */
package jp.co.evvario.jreastapp.commuter.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SaveScreenshotActivityBase extends ComponentActivityBase implements dagger.hilt.internal.GeneratedComponentManager {

    private final Object componentLock = new Object();

    /**
     * Read once without locking; volatile guarantees that this read sees a completely constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    SaveScreenshotActivityBase() {
        initContextListener();
    }

    private void initContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Flipping the flag first keeps later callbacks from injecting a second time.
            injected = true;
            ((SaveScreenshotActivityInjector) generatedComponent()).injectSaveScreenshotActivity(((SaveScreenshotActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory remains the fallback for ViewModels Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
