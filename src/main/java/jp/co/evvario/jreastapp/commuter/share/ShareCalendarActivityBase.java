package jp.co.evvario.jreastapp.commuter.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Base for the calendar share screen: lazy component and one-time injection when the context
 * arrives.
 */
public abstract class ShareCalendarActivityBase extends ComponentActivityBase implements i4.b_2 {

    private final Object componentLock = new Object();

    private volatile a_2 componentManager;

    private boolean injected = false;

    ShareCalendarActivityBase() {
        // Registered in the constructor so injection runs before any onCreate code.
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

    /**
     * Volatile field and lock ensure only one manager is ever created.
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
     * Runs once; the flag is set ahead of the call, so a failed injection is not retried.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ShareCalendarActivityInjector) j()).injectShareCalendarActivity(((ShareCalendarActivity) i4.d_2.a(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through the component.
        return g4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return componentManager().j();
    }
}
