/*
 * Supplies a Context by passing the Application to AppModule.provideContext;
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextProvider implements Factory {
    public static Context provideContext(AppModule appModule, Application application) {
        return Preconditions.checkNotNullFromProvides(appModule.provideContext(application));
    }
}
