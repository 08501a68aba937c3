/*
 * Base of App that holds one ApplicationComponentManager and injects the App subclass through
 * AppInjector from inside onCreate, before Application.onCreate runs, so that App's fields are set
 * by the time its own onCreate code continues.
 */
package jp.co.evvario.jreastapp.commuter;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of App: creates the app's component once and injects App before its onCreate runs.
 */
public abstract class CommuterApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * Guards hiltInternalInject so repeated calls inject only once.
     */
    private boolean injected = false;

    /**
     * The supplier runs on the first generatedComponent call, handing this application to
     * AppComponent.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(CommuterApplication.this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes first so injected fields are ready for any code that runs after
        // super.onCreate.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
        }
    }
}
