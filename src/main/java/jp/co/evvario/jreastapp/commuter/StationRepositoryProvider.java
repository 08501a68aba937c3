/*
 * Returns the ExternalLinkUrls from the argument-free AppModule.provideExternalLinkUrls, with
 * checkNotNullFromProvides throwing a NullPointerException on null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.ExternalLinkUrls;
import dagger.internal.Preconditions;

public abstract class StationRepositoryProvider implements Factory {
    public static ExternalLinkUrls provideStationRepository(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideExternalLinkUrls());
    }
}
