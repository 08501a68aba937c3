/*
 * Supplies a PkceGenerator from the argument-free AppModule.provideAboutMlpHelper;
 * checkNotNullFromProvides throws a NullPointerException if that result is null.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.viewmore.about.mlp.PkceGenerator;
import dagger.internal.Preconditions;

public abstract class AboutMlpProvider implements Factory {
    public static PkceGenerator provideAboutMlp(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideAboutMlpHelper());
    }
}
