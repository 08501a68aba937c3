/*
 * Gives the area detail activity its dependency injection. The constructor registers a
 * context-available listener that calls injectIfNeeded. That method takes the component from
 * componentManager(), casts it to CoinLockerDetailActivityInjector and injects this instance as
 * CoinLockerAreaDetailActivity. The manager is built lazily once and shared with
 * generatedComponent(). The default view model factory is wrapped through
 * DefaultViewModelFactories.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the coin locker area detail activity: creates the component manager once and injects when a context
 * first becomes available.
 */
public abstract class CoinLockerAreaDetailActivityBase extends ComponentActivityBase implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Stays true for the life of the instance, so injection runs at most once per activity.
     */
    private boolean injected = false;

    CoinLockerAreaDetailActivityBase() {
        // Registered in the constructor so injection happens as soon as a context is available,
        // before subclass code uses injected fields.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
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
                // Double-checked locking: at most one manager is created even with concurrent
                // first calls.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable factory; componentManager() calls it at most once per instance, under
     * componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The cast to CoinLockerAreaDetailActivity throws ClassCastException for any other
        // subclass. The injector cast throws the same if the component does not implement
        // CoinLockerDetailActivityInjector.
        if (!injected) {
            // Set before injecting so a later context callback or re-entrant call does not inject
            // twice.
            injected = true;
            ((CoinLockerDetailActivityInjector) generatedComponent())
                    .inject((CoinLockerAreaDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through this activity's default provider use the factory built here
        // from this activity and the superclass default factory.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Builds the component manager on first use, so this also works when called before
        // injection.
        return componentManager().generatedComponent();
    }
}
