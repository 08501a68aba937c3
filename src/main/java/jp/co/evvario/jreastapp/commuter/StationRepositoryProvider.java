package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.ExternalLinkUrls;
import resolver.ViewModelKeyResolver;

/**
 * Returns the ExternalLinkUrls from AppModule.provideStationRepository after checkNotNull.
 */
public abstract class StationRepositoryProvider implements ComponentMarker {
    /**
     * Takes no dependencies beyond the module.
     */
    public static ExternalLinkUrls provideStationRepository(AppModule appModule) {
        return (ExternalLinkUrls) ViewModelKeyResolver.checkNotNull(appModule.provideStationRepository());
    }
}
