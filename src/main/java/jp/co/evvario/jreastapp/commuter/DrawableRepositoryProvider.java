package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import factory.ComponentMarker;
import jp.co.evvario.jreastapp.common.repository.DrawableRepository;
import resolver.ViewModelKeyResolver;

/**
 * Builds DrawableRepository from the context through AppModule.provideDrawableRepository.
 */
public abstract class DrawableRepositoryProvider implements ComponentMarker {
    /**
     * The module result passes through checkNotNull before the cast.
     */
    public static DrawableRepository provideDrawableRepository(AppModule appModule, Context context) {
        return (DrawableRepository) ViewModelKeyResolver.checkNotNull(appModule.provideDrawableRepository(context));
    }
}
