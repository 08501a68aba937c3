package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import resolver.ViewModelKeyResolver;
import app.common.EncryptedPrefsProvider;

/**
 * Builds UserInformationRepository from the context and the encrypted preferences provider through
 * AppModule.provideRouteDataRepository.
 */
public abstract class RouteDataRepositoryProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static UserInformationRepository provideRouteDataRepository(AppModule appModule, Context context, EncryptedPrefsProvider encryptedPrefsProvider) {
        return (UserInformationRepository) ViewModelKeyResolver.checkNotNull(appModule.provideRouteDataRepository(context, encryptedPrefsProvider));
    }
}
