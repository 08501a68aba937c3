/*
 * Supplies an UpdatePushTokenUseCase that AppModule.provideUpdatePushTokenUseCase builds from a
 * LoginRepository, a UserInformationRepository, a UserSettingsStore and a FeatureFlagStore.
 * RouteRepositoryProvider takes an UpdatePushTokenUseCase as its first dependency, so a change to
 * this type affects that provider. A null module result raises a NullPointerException instead of
 * being injected.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;
import jp.co.evvario.jreastapp.common.repository.LoginRepository;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import pushtoken.UpdatePushTokenUseCase;
import dagger.internal.Preconditions;

public abstract class TimetableRepositoryProvider2 implements Factory {
    /**
     * Arguments are forwarded in the order shown, and the result passes through
     * checkNotNullFromProvides.
     */
    public static UpdatePushTokenUseCase provideTimetableRepository(AppModule appModule, LoginRepository loginRepository, UserInformationRepository userInformationRepository, UserSettingsStore userSettingsStore, FeatureFlagStore featureFlagStore) {
        return Preconditions.checkNotNullFromProvides(appModule.provideUpdatePushTokenUseCase(loginRepository, userInformationRepository, userSettingsStore, featureFlagStore));
    }
}
