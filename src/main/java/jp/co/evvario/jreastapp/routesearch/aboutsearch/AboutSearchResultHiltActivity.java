package jp.co.evvario.jreastapp.routesearch.aboutsearch;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;
import contextaware.ContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodels.ViewModelFactoryHelper;
import injection.ComponentManagerHolder;
import injection.FragmentCasts;

/**
 * Base activity that builds its component lazily and injects itself exactly once, when a context
 * first becomes available.
 */
public abstract class AboutSearchResultHiltActivity extends ComponentActivityBase implements ComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    /**
     * Registering in the constructor ensures injection runs before any lifecycle callback that
     * reads injected members.
     */
    AboutSearchResultHiltActivity() {
        componentLock = new Object();
        injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AboutSearchResultHiltActivity.this.injectOnce();
            }
        });
    }

    /**
     * Double-checked locking: the volatile field lets later reads skip the lock, and the inner
     * check stops two threads creating two managers.
     */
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

    /**
     * The flag is set before injecting, so a repeated context callback never injects twice.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((AboutSearchResultActivityInjector) generatedComponent()).injectActivity((AboutSearchResultActivity) FragmentCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the default factory so view models created for this activity can receive injected
     * dependencies.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
