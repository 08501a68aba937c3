/*
 * Returns the TrainTypeTextGenerator from the argument-free
 * AppModule.provideTrainTypeTextGenerator, throwing a NullPointerException through
 * checkNotNullFromProvides when it is null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainTypeTextGenerator;
import dagger.internal.Preconditions;

public abstract class TrainLocationRefreshProvider implements Factory {
    public static TrainTypeTextGenerator provideTrainLocationRefresher(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideTrainTypeTextGenerator());
    }
}
