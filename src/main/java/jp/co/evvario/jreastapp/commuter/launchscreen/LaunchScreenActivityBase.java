/*
 * Supplies the launch screen's Hilt component and field injection. The constructor registers a
 * context-available listener that calls injectIfNeeded. injectIfNeeded casts the component to
 * LaunchScreenActivityInjector and injects the LaunchScreenActivity subclass. componentManager
 * creates the component manager on first use, and the default view-model factory is wrapped so
 * Hilt view models can be built for this activity.
 */
package jp.co.evvario.jreastapp.commuter.launchscreen;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import app.common.ComponentActivityBase;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the launch screen: builds its component lazily and injects fields once, when the
 * context first becomes available.
 */
public abstract class LaunchScreenActivityBase extends ComponentActivityBase implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    LaunchScreenActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second null check under the lock keeps two threads from both creating a manager.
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
        // The flag turns repeat calls into no-ops, so fields are injected once per instance. The
        // cast needs this object to be a LaunchScreenActivity and the component to implement
        // LaunchScreenActivityInjector.
        if (!injected) {
            injected = true;
            ((LaunchScreenActivityInjector) generatedComponent())
                    .injectLaunchScreenActivity(UnsafeCasts.<LaunchScreenActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one: view models Hilt knows are built with
        // injection, and the rest fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
