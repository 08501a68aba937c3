/*
 * Supplies a TextFormatter that AppModule.provideTranslationRepository builds from a Context, so
 * the provider and module method names differ; a null result throws through
 * checkNotNullFromProvides.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.TextFormatter;
import dagger.internal.Preconditions;

public abstract class DataRepositoryProvider implements Factory {
    public static TextFormatter provideDataRepository(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideTranslationRepository(context));
    }
}
