package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ColorLabelParser;
import dagger.internal.Preconditions;

/**
 * Returns the ColorLabelParser from AppModule.provideTrainLocationStream, cast after checkNotNull.
 */
public abstract class TrainLocationStreamProvider implements Factory {
    public static ColorLabelParser provideTrainLocationStream(AppModule appModule) {
        return (ColorLabelParser) Preconditions.checkNotNullFromProvides(appModule.provideLocalLabelColorGenerator());
    }
}
