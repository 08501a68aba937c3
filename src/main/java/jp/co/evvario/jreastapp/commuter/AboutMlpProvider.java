package jp.co.evvario.jreastapp.commuter;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.viewmore.about.mlp.PkceGenerator;
import resolver.ViewModelKeyResolver;

/**
 * Returns the PkceGenerator from AppModule.provideAboutMlp after checkNotNull.
 */
public abstract class AboutMlpProvider implements ComponentMarker {
    public static PkceGenerator provideAboutMlp(AppModule appModule) {
        return (PkceGenerator) ViewModelKeyResolver.checkNotNull(appModule.provideAboutMlp());
    }
}
