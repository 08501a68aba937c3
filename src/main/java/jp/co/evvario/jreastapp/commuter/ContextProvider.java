package jp.co.evvario.jreastapp.commuter;

import android.app.Application;
import android.content.Context;

import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;

/**
 * Returns the Context that AppModule.provideContext derives from the Application.
 */
public abstract class ContextProvider implements ComponentMarker {
    public static Context provideContext(AppModule appModule, Application application) {
        return (Context) ViewModelKeyResolver.checkNotNull(appModule.provideContext(application));
    }
}
