package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;
import jp.co.evvario.jreastapp.common.repository.LoginRepository;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import pushtoken.UpdatePushTokenUseCase;
import resolver.ViewModelKeyResolver;

/**
 * Builds the UpdatePushTokenUseCase from login, user information, user settings and feature flags
 * through AppModule.provideTimetableRepository.
 */
public abstract class TimetableRepositoryProvider2 implements ComponentMarker {
    /**
     * Arguments are forwarded in the order shown, and the result passes through checkNotNull
     * before the cast.
     */
    public static UpdatePushTokenUseCase provideTimetableRepository(AppModule appModule, LoginRepository loginRepository, UserInformationRepository userInformationRepository, UserSettingsStore userSettingsStore, FeatureFlagStore featureFlagStore) {
        return (UpdatePushTokenUseCase) ViewModelKeyResolver.checkNotNull(appModule.provideTimetableRepository(loginRepository, userInformationRepository, userSettingsStore, featureFlagStore));
    }
}
