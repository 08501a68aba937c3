package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import pushtoken.UpdatePushTokenHandler;
import pushtoken.UpdatePushTokenUseCase;
import resolver.ViewModelKeyResolver;

/**
 * Builds an UpdatePushTokenHandler from the push token use case, user settings and user
 * information through AppModule.provideRouteRepository.
 */
public abstract class RouteRepositoryProvider implements ComponentMarker {

    /**
     * The method name differs from the returned type, so callers match on the return type.
     */
    public static UpdatePushTokenHandler provideRouteRepository(AppModule appModule, UpdatePushTokenUseCase updatePushTokenUseCase, UserSettingsStore userSettingsStore, UserInformationRepository userInformationRepository) {
        return (UpdatePushTokenHandler) ViewModelKeyResolver.checkNotNull(appModule.provideRouteRepository(updatePushTokenUseCase, userSettingsStore, userInformationRepository));
    }
}
