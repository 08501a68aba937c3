/*
 * Supplies the DrawableRepository that AppModule.provideDrawableRepository builds from a Context.
 * A null return surfaces as a NullPointerException at provision time rather than later at a use
 * site.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import dagger.internal.Factory;
import jp.co.evvario.jreastapp.common.repository.DrawableRepository;
import dagger.internal.Preconditions;

public abstract class DrawableRepositoryProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides.
     */
    public static DrawableRepository provideDrawableRepository(AppModule appModule, Context context) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDrawableRepository(context));
    }
}
