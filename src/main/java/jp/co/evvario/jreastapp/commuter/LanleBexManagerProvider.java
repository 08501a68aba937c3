package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import factory.ComponentMarker;
import jp.lanlebex.LanleBexManager;
import resolver.ViewModelKeyResolver;

/**
 * Returns the LanleBexManager that AppModule.provideLanleBexManager creates from the context.
 */
public abstract class LanleBexManagerProvider implements ComponentMarker {
    public static LanleBexManager provideLanleBexManager(AppModule appModule, Context context) {
        return (LanleBexManager) ViewModelKeyResolver.checkNotNull(appModule.provideLanleBexManager(context));
    }
}
