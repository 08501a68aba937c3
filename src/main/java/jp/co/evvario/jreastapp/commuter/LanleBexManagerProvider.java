/*
 * Supplies a LanleBexManager for injection from a Context; checkNotNullFromProvides throws a
 * NullPointerException when the module yields null, so consumers never receive null from this
 * provider.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import dagger.internal.Factory;
import jp.lanlebex.LanleBexManager;
import dagger.internal.Preconditions;

/**
 * Returns the LanleBexManager that AppModule.provideLanleBexManager creates from the context.
 */
public abstract class LanleBexManagerProvider implements Factory {
    public static LanleBexManager provideLanleBexManager(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideLanleBexManager(context));
    }
}
