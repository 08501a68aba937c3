/*
 * Supplies an UpdatePushTokenHandler by forwarding an UpdatePushTokenUseCase, a UserSettingsStore
 * and a UserInformationRepository, in that order, to AppModule.provideUpdatePushTokenHandler.
 * TimetableRepositoryProvider2 in this package returns an UpdatePushTokenUseCase, the type this
 * method consumes first. A null result throws a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore;
import pushtoken.UpdatePushTokenHandler;
import pushtoken.UpdatePushTokenUseCase;
import dagger.internal.Preconditions;

public abstract class RouteRepositoryProvider implements Factory {

    public static UpdatePushTokenHandler provideRouteRepository(AppModule appModule, UpdatePushTokenUseCase updatePushTokenUseCase, UserSettingsStore userSettingsStore, UserInformationRepository userInformationRepository) {
        return Preconditions.checkNotNullFromProvides(appModule.provideUpdatePushTokenHandler(updatePushTokenUseCase, userSettingsStore, userInformationRepository));
    }
}
