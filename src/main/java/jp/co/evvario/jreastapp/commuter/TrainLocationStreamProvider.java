package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ColorLabelParser;
import resolver.ViewModelKeyResolver;

/**
 * Returns the ColorLabelParser from AppModule.provideTrainLocationStream, cast after checkNotNull.
 */
public abstract class TrainLocationStreamProvider implements ComponentMarker {
    public static ColorLabelParser provideTrainLocationStream(AppModule appModule) {
        return (ColorLabelParser) ViewModelKeyResolver.checkNotNull(appModule.provideTrainLocationStream());
    }
}
