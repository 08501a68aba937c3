/*
 * Sets up Hilt injection for AboutAppActivity. The constructor registers a context-available
 * listener that calls inject. inject takes the AboutAppActivityInjector from the lazily created
 * ActivityComponentManager and injects the activity's members once.
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's activity factory.
 */
package jp.co.evvario.jreastapp.viewmore.about;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AboutAppActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a manager written under the lock is seen fully by threads that read it outside
     * the lock.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // Injection runs once a context becomes available to the activity.
    AboutAppActivityBase() {
        registerContextListener();
    }

    /**
     * Each listener call goes through inject, and its injected flag turns every call after the
     * first into a no-op.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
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
     * Creates the ComponentManager. Override this to customize the ComponentManager.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * injected is set before the injector runs, so repeated context callbacks or re-entry inject
     * only once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // The generated component implements the injector for this activity.
            AboutAppActivityInjector injector = (AboutAppActivityInjector) generatedComponent();
            // The assignment throws ClassCastException if this is not an AboutAppActivity.
            AboutAppActivity activity = UnsafeCasts.unsafeCast(this);
            injector.injectAboutAppActivity(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super
                .getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so whichever call comes first creates the manager.
        return getComponentManager().generatedComponent();
    }
}
