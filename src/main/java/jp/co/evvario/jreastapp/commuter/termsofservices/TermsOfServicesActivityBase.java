package jp.co.evvario.jreastapp.commuter.termsofservices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Base for the terms screen: lazy component and one-time injection, triggered when the context
 * becomes available.
 */
public abstract class TermsOfServicesActivityBase extends ComponentActivityBase implements i4.b_2 {

    private final Object componentLock = new Object();
    private volatile a_2 componentManager;

    private boolean injected = false;

    TermsOfServicesActivityBase() {
        // Hooked in the constructor so fields are injected before onCreate runs.
        initContextListener();
    }

    private void initContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectIfNeeded();
                    }
                });
    }

    /**
     * Double-checked creation; the volatile field makes the new manager visible to other threads.
     */
    public final a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    /**
     * The flag is set before injecting, so repeat callbacks and failures never inject twice.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((TermsOfServicesActivityInjector) j())
                    .injectTermsOfServicesActivity(((TermsOfServicesActivity) i4.d_2.a(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies view models through the component rather than the plain default factory.
        return g4.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return componentManager().j();
    }
}
