package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository;
import jp.co.evvario.jreastapp.commuter.main.DownloadManager;
import jp.co.evvario.jreastapp.commuter.main.JreappRemoteConfigService;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService;
import resolver.ViewModelKeyResolver;

/**
 * Builds a DownloadManager from the remote config service, the train location service and the user
 * information repository through AppModule.provideDownloadManager.
 */
public abstract class DownloadManagerProvider implements ComponentMarker {
    /**
     * Arguments are forwarded in the order shown, and the result passes through checkNotNull
     * before the cast.
     */
    public static DownloadManager provideDownloadManager(AppModule appModule, JreappRemoteConfigService remoteConfigService, TrainLocationService trainLocationService, UserInformationRepository userInformationRepository) {
        return (DownloadManager) ViewModelKeyResolver.checkNotNull(appModule.provideDownloadManager(remoteConfigService, trainLocationService, userInformationRepository));
    }
}
