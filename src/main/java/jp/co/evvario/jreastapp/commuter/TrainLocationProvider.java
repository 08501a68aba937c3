package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService;
import app.link.TrainLocationServiceInterface;
import resolver.ViewModelKeyResolver;

/**
 * Wraps a TrainLocationService into the TrainLocationServiceInterface that the module returns.
 */
public abstract class TrainLocationProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static TrainLocationServiceInterface provideTrainLocationClient(AppModule appModule, TrainLocationService trainLocationService) {
        return (TrainLocationServiceInterface) ViewModelKeyResolver.checkNotNull(appModule.provideTrainLocationClient(trainLocationService));
    }
}
