/*
 * Prepares TermsOfServicesActivity for dependency injection by filling its fields from an activity
 * component the first time a context is available. The listener registered in the constructor
 * calls injectIfNeeded, which casts generatedComponent() to TermsOfServicesActivityInjector and
 * injects the subclass instance. generatedComponent() always goes through componentManager(). That
 * method creates the ActivityComponentManager lazily, at most once, using a volatile field and a
 * synchronized block on componentLock. getDefaultViewModelProviderFactory wraps the inherited
 * factory with Hilt's activity factory.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class TermsOfServicesActivityBase extends ComponentActivityBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();
    /**
     * Stays null until componentManager() is first called.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    TermsOfServicesActivityBase() {
        initContextListener();
    }

    private void initContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // Any repeat of this callback is absorbed by the injected flag.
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
            // Marked first, so a nested call during injection returns immediately.
            injected = true;
            ((TermsOfServicesActivityInjector) generatedComponent())
                    .injectTermsOfServicesActivity(((TermsOfServicesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
