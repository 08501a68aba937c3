/*
 * Supplies the ConnectivityManager that AppModule.provideConnectivityManager returns for a
 * Context; checkNotNullFromProvides throws a NullPointerException when that result is null.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConnectivityManagerProvider implements Factory {
    public static ConnectivityManager provideConnectivityManager(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideConnectivityManager(context));
    }
}
