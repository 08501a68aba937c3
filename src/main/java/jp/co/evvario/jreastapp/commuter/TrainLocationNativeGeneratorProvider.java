/*
 * Supplies a DelayMinuteTextGenerator by passing a TextFormatter to
 * AppModule.provideDelayMinuteTextGenerator. TextFormatter is the type DataRepositoryProvider
 * supplies in this package. A null result throws a NullPointerException.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.TextFormatter;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayMinuteTextGenerator;
import dagger.internal.Preconditions;

public abstract class TrainLocationNativeGeneratorProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static DelayMinuteTextGenerator provideTrainLocationNativeGenerator(AppModule appModule, TextFormatter textFormatter) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDelayMinuteTextGenerator(textFormatter));
    }
}
