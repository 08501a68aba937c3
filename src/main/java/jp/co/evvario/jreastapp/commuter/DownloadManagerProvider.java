/*
 * Creates the DownloadManager from three collaborators, a JreappRemoteConfigService, a
 * TrainLocationService and a UserInformationRepository, by delegating to
 * AppModule.provideDownloadManager. The provider adds no logic of its own, so any construction
 * rules sit in the module, and a null return raises a NullPointerException instead of reaching
 * injection sites.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.commuter.main.DownloadManager;
import jp.co.evvario.jreastapp.commuter.main.JreappRemoteConfigService;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService;
import dagger.internal.Preconditions;

public abstract class DownloadManagerProvider implements Factory {
    /**
     * Arguments are forwarded in the order shown, and the result passes through
     * checkNotNullFromProvides.
     */
    public static DownloadManager provideDownloadManager(AppModule appModule, JreappRemoteConfigService remoteConfigService, TrainLocationService trainLocationService, UserInformationRepository userInformationRepository) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDownloadManager(remoteConfigService, trainLocationService, userInformationRepository));
    }
}
