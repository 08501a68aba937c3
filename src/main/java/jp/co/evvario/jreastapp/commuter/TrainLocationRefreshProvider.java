package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainLocationRefresher;
import resolver.ViewModelKeyResolver;

/**
 * Returns the TrainLocationRefresher from AppModule.provideTrainLocationRefresher after
 * checkNotNull.
 */
public abstract class TrainLocationRefreshProvider implements ComponentMarker {
    /**
     * Takes no dependencies beyond the module.
     */
    public static TrainLocationRefresher provideTrainLocationRefresher(AppModule appModule) {
        return (TrainLocationRefresher) ViewModelKeyResolver.checkNotNull(appModule.provideTrainLocationRefresher());
    }
}
