/*
 * Supplies a ColorLabelParser by calling AppModule.provideLocalLabelColorGenerator, which takes no
 * arguments; a null result throws a NullPointerException rather than reaching the code that
 * injects the parser.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ColorLabelParser;
import dagger.internal.Preconditions;

/**
 * Returns the ColorLabelParser from AppModule.provideTrainLocationStream after
 * checkNotNullFromProvides.
 */
public abstract class TrainLocationStreamProvider implements Factory {
    public static ColorLabelParser provideTrainLocationStream(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideLocalLabelColorGenerator());
    }
}
