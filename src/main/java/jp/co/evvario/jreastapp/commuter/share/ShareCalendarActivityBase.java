/*
 * Connects ShareCalendarActivity to dependency injection. Its constructor adds a listener that
 * runs injectIfNeeded when a context arrives. That method casts the component returned by
 * generatedComponent() to ShareCalendarActivityInjector and hands it this activity. The component
 * lives in an ActivityComponentManager made on the first call to componentManager(), whose
 * double-checked lock on componentLock keeps two concurrent first calls from creating two
 * managers. ViewModels come from Hilt's activity factory.
 */
package jp.co.evvario.jreastapp.commuter.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ShareCalendarActivityBase extends ComponentActivityBase implements dagger.hilt.internal.GeneratedComponentManager {

    private final Object componentLock = new Object();

    private volatile ActivityComponentManager componentManager;

    /**
     * Once true, injectIfNeeded skips all work; it is flipped before the inject call.
     */
    private boolean injected = false;

    ShareCalendarActivityBase() {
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
        // Fast path: once the manager exists, no lock is taken.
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
            injected = true;
            ((ShareCalendarActivityInjector) generatedComponent()).injectShareCalendarActivity(((ShareCalendarActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
