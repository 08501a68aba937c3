package jp.co.evvario.jreastapp.commuter.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import messaging.ByTrainMessagingServiceInjector;

import dagger.hilt.android.internal.managers.g_2;

import i4.b_2;
import i4.d_2;

/**
 * Base for the messaging service: builds the component lazily and injects fields once in onCreate.
 */
public abstract class ByTrainMessagingServiceBase extends FirebaseMessagingService implements b_2 {

    private final Object componentLock = new Object();

    private volatile g_2 componentManager;

    private boolean injected = false;

    ByTrainMessagingServiceBase() {}

    /**
     * Volatile field plus lock keeps a single manager under concurrent first calls.
     */
    public final g_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Injects only once; the flag is set first, so a failure is not retried.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;

            ((ByTrainMessagingServiceInjector) j()).injectByTrainMessagingService((ByTrainMessagingService) d_2.a(this));
        }
    }

    @Override
    public final Object j() {
        return componentManager().j();
    }

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate so fields are ready before the service does
        // any work.
        injectIfNeeded();
        super.onCreate();
    }
}
