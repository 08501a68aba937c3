package jp.co.evvario.jreastapp.commuter.push;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Base for the push-receive screen: builds its component lazily and injects fields once, when the
 * context first becomes available.
 */
public abstract class PushReceiveActivityBase extends AppCompatActivity implements i4.b_2 {

    private final Object componentLock = new Object();

    private volatile a_2 componentManager;

    private boolean injected = false;

    PushReceiveActivityBase() {
        // Registering here makes injection run before any onCreate code, as soon as the activity
        // gets its context.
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
     * Double-checked creation: the volatile field plus the lock give one manager even if two
     * threads ask at once.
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
     * The flag makes repeat context callbacks harmless; it is set before injecting, so a throwing
     * injection is not retried.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((PushReceiveActivityInjector) j()).injectPushReceiveActivity(((PushReceiveActivity) i4.d_2.a(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built through the component.
        return g4.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return componentManager().j();
    }
}
