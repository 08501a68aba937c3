package jp.co.evvario.jreastapp.commuter.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Base for the screenshot screen: lazy component and one-time injection when the context arrives.
 */
public abstract class SaveScreenshotActivityBase extends ComponentActivityBase implements i4.b_2 {

    private final Object componentLock = new Object();

    private volatile a_2 componentManager;

    private boolean injected = false;

    SaveScreenshotActivityBase() {
        // Injection is hooked to context availability, so fields are set before onCreate code
        // runs.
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
     * Double-checked creation through the volatile field gives one manager per activity.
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
     * Repeat calls do nothing; the flag is set before injecting, so a failure is never retried.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SaveScreenshotActivityInjector) j()).injectSaveScreenshotActivity(((SaveScreenshotActivity) i4.d_2.a(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models be created through the component instead of the plain default factory.
        return g4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return componentManager().j();
    }
}
