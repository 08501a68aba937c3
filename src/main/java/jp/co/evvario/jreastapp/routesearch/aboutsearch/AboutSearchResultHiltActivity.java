/*
 * Wires dependency injection into the activity. The constructor registers a context listener that
 * calls injectOnce. That call lazily builds a single ActivityComponentManager, fetches its
 * component and has it inject this instance as an AboutSearchResultActivity. The injected flag
 * stops later context callbacks from injecting again, and the default view model factory is
 * wrapped so that view models can come through the component.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AboutSearchResultHiltActivity extends ComponentActivityBase implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully built manager
     * from any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    AboutSearchResultHiltActivity() {
        componentLock = new Object();
        injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AboutSearchResultHiltActivity.this.injectOnce();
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

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so a re-entrant call during injection returns at once and does
            // not inject twice.
            injected = true;
            ((AboutSearchResultActivityInjector) generatedComponent()).injectActivity((AboutSearchResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in as the fallback that the wrapped factory is
        // built on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
