/*
 * Supplies a TrainLocationServiceInterface that AppModule.provideTrainLocationProvider produces
 * from a TrainLocationService, the same service type DownloadManagerProvider consumes. A null
 * result throws a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService;
import app.link.TrainLocationServiceInterface;
import dagger.internal.Preconditions;

public abstract class TrainLocationProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static TrainLocationServiceInterface provideTrainLocationClient(AppModule appModule, TrainLocationService trainLocationService) {
        return Preconditions.checkNotNullFromProvides(appModule.provideTrainLocationProvider(trainLocationService));
    }
}
