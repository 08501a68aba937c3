package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import factory.ComponentMarker;
import location.AppSettings;
import resolver.ViewModelKeyResolver;
import app.common.PermissionChecker;

/**
 * Combines the fused location client, the permission checker and the context into AppSettings
 * through AppModule.provideLocationClient.
 */
public abstract class LocationClientProvider implements ComponentMarker {
    /**
     * Arguments are forwarded in the order shown, and the result passes through checkNotNull
     * before the cast.
     */
    public static AppSettings provideLocationClient(AppModule appModule, FusedLocationProviderClient fusedLocationProviderClient, PermissionChecker permissionChecker, Context context) {
        return (AppSettings) ViewModelKeyResolver.checkNotNull(appModule.provideLocationClient(fusedLocationProviderClient, permissionChecker, context));
    }
}
