package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.TextFormatter;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayMinuteTextGenerator;
import resolver.ViewModelKeyResolver;

/**
 * Builds a DelayMinuteTextGenerator from the TextFormatter through
 * AppModule.provideTrainLocationNativeGenerator.
 */
public abstract class TrainLocationNativeGeneratorProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static DelayMinuteTextGenerator provideTrainLocationNativeGenerator(AppModule appModule, TextFormatter textFormatter) {
        return (DelayMinuteTextGenerator) ViewModelKeyResolver.checkNotNull(appModule.provideTrainLocationNativeGenerator(textFormatter));
    }
}
