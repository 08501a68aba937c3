/*
 * Supplies the AppSettings object that AppModule.provideLocationManagerService builds from a
 * FusedLocationProviderClient, a PermissionChecker and a Context. The returned type comes from the
 * signature, not from the provider's name, and a null module result causes a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import location.AppSettings;
import dagger.internal.Preconditions;
import app.common.PermissionChecker;

public abstract class LocationClientProvider implements Factory {
    /**
     * Arguments are forwarded in the order shown, and the result passes through
     * checkNotNullFromProvides.
     */
    public static AppSettings provideLocationClient(AppModule appModule, FusedLocationProviderClient fusedLocationProviderClient, PermissionChecker permissionChecker, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideLocationManagerService(fusedLocationProviderClient, permissionChecker, context));
    }
}
