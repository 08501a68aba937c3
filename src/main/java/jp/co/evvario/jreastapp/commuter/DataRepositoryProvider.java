package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.TextFormatter;
import resolver.ViewModelKeyResolver;

/**
 * Builds a TextFormatter from the context through AppModule.provideDataRepository.
 */
public abstract class DataRepositoryProvider implements ComponentMarker {
    /**
     * The method name differs from the returned type.
     */
    public static TextFormatter provideDataRepository(AppModule appModule, Context context) {
        return (TextFormatter) ViewModelKeyResolver.checkNotNull(appModule.provideDataRepository(context));
    }
}
