/*
 * Gives the Firebase messaging service its injected fields before it starts. onCreate first calls
 * injectIfNeeded, which casts generatedComponent() to ByTrainMessagingServiceInjector and passes
 * in the ByTrainMessagingService subclass. The component comes from componentManager(), which
 * creates one ServiceComponentManager per instance using double-checked locking on componentLock.
 */
package jp.co.evvario.jreastapp.commuter.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import messaging.ByTrainMessagingServiceInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ByTrainMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();

    /**
     * Volatile so threads that skip the lock still see a completely constructed manager.
     */
    private volatile ServiceComponentManager componentManager;

    private boolean injected = false;

    ByTrainMessagingServiceBase() {}

    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so repeated calls inject only once.
            injected = true;

            ((ByTrainMessagingServiceInjector) generatedComponent()).injectByTrainMessagingService(UnsafeCasts.<ByTrainMessagingService>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so fields are set before the messaging base class
        // runs its own setup.
        injectIfNeeded();
        super.onCreate();
    }
}
