package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CongestionRateItemGenerator;
import resolver.ViewModelKeyResolver;

/**
 * Static factory that returns the CongestionRateItemGenerator supplied by
 * AppModule.provideTrainLocationGenerator.
 */
public abstract class TrainLocationGeneratorProvider2 implements ComponentMarker {
    /**
     * Takes no dependencies beyond the module.
     */
    public static CongestionRateItemGenerator provideTrainLocationGenerator(AppModule appModule) {
        return (CongestionRateItemGenerator) ViewModelKeyResolver.checkNotNull(appModule.provideTrainLocationGenerator());
    }
}
