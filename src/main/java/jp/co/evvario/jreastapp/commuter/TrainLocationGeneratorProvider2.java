/*
 * Supplies a CongestionRateItemGenerator from the argument-free
 * AppModule.provideCongestionIconResIdGenerator; checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CongestionRateItemGenerator;
import dagger.internal.Preconditions;

public abstract class TrainLocationGeneratorProvider2 implements Factory {
    public static CongestionRateItemGenerator provideTrainLocationGenerator(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideCongestionIconResIdGenerator());
    }
}
