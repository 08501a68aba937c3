/*
 * Base activity that injects its dependencies through Hilt once its context is available, and
 * supplies a lazily built ActivityComponentManager as its component source. The constructor
 * registers a context-available listener that calls injectActivity. That call asks
 * generatedComponent, which goes through getComponentManager, for the component, casts it to
 * ToresugoActivityInjector and passes this activity to it. The view model factory is wrapped the
 * same way.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ToresugoActivityBase
        extends AppCompatActivity
        implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards injectActivity so repeated context-available events inject only once.
     */
    private boolean injected = false;

    ToresugoActivityBase() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    public final ActivityComponentManager getComponentManager() {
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
     * Creates a new component manager. Override this method to change the instance returned by
     * {@link #getComponentManager()}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this Activity if it has not been injected yet.
     */
    protected void injectActivity() {
        if (!injected) {
            // Set before injecting, so a reentrant call made during injection returns without
            // injecting a second time.
            injected = true;
            ((ToresugoActivityInjector)generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through ViewModelProvider can receive
        // Hilt-injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
