/*
 * Gives ViewModelEditFavoriteActivity's sibling, ViewMoreEditFavoriteActivity, Dagger Hilt field
 * injection. A context-available listener registered in the constructor calls injectActivity. That
 * lazily creates the ActivityComponentManager, casts its component to
 * ViewMoreEditFavoriteActivityInjector and injects this instance once. The injected flag blocks
 * repeats. ViewModel creation goes through Hilt's activity factory, which wraps the default one.
 */
package jp.co.evvario.jreastapp.viewmore.top;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltViewMoreEditFavoriteActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Lock object for the one-time creation of componentManager.
     */
    private final Object componentLock;
    /**
     * Volatile, so the unlocked check in getComponentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * True after the first injectActivity call; later calls do nothing.
     */
    private boolean injected;

    HiltViewMoreEditFavoriteActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered during construction so injection is hooked up before the activity gets its
        // context.
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // contextaware.ContextAvailableListener
            public void onContextAvailable(Context context) {
                HiltViewMoreEditFavoriteActivity.this.injectActivity();
            }
        });
    }

    /**
     * Double-checked locking. At most one manager is created, even when threads race on first
     * access.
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

    /**
     * Override point for the manager. It runs only under the lock, and only while the field is
     * still null.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // Setting the flag before the injector call stops a re-entrant call from injecting
            // twice.
            injected = true;
            ((jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteActivityInjector) generatedComponent()).inject((jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // injection.ComponentManagerHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
