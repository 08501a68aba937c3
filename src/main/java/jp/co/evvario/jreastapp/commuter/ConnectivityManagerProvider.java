package jp.co.evvario.jreastapp.commuter;

import android.content.Context;
import android.net.ConnectivityManager;

import factory.ComponentMarker;
import resolver.ViewModelKeyResolver;

/**
 * Returns the ConnectivityManager that AppModule.provideConnectivityManager derives from the given
 * context.
 */
public abstract class ConnectivityManagerProvider implements ComponentMarker {
    public static ConnectivityManager provideConnectivityManager(AppModule appModule, Context context) {
        return (ConnectivityManager) ViewModelKeyResolver.checkNotNull(appModule.provideConnectivityManager(context));
    }
}
