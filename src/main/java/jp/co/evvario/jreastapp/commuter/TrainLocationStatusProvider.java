package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.operationstatus.trainlocation.LineSearchFilter;
import resolver.ViewModelKeyResolver;

/**
 * Returns the LineSearchFilter from AppModule.provideTrainLocationStatus after checkNotNull.
 */
public abstract class TrainLocationStatusProvider implements ComponentMarker {
    public static LineSearchFilter provideTrainLocationStatus(AppModule appModule) {
        return (LineSearchFilter) ViewModelKeyResolver.checkNotNull(appModule.provideTrainLocationStatus());
    }
}
