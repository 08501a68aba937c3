/*
 * Lazily builds one injection component per PushReceiveActivity and uses it to fill the activity's
 * fields once a Context is available. The constructor registers a listener that calls
 * injectIfNeeded. That method casts generatedComponent() to PushReceiveActivityInjector and passes
 * in the subclass instance. generatedComponent() delegates to componentManager(), where
 * double-checked locking on componentLock creates the ActivityComponentManager only on first use.
 * ViewModel creation goes through Hilt's activity factory.
 */
package jp.co.evvario.jreastapp.commuter.push;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class PushReceiveActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();

    /**
     * Volatile so the unlocked null check sees a fully built manager published by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    PushReceiveActivityBase() {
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
            // Set before injecting, so a repeated context callback does nothing.
            injected = true;
            ((PushReceiveActivityInjector) generatedComponent()).injectPushReceiveActivity(((PushReceiveActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels known to Hilt receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
