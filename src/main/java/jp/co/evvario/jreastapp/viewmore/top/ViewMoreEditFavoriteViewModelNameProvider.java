/*
 * Provides the edit favorite ViewModel class name. Dagger's checkNotNullFromProvides throws if the
 * value is ever null.
 */
package jp.co.evvario.jreastapp.viewmore.top;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ViewMoreEditFavoriteViewModelNameProvider implements Factory {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(ViewMoreEditFavoriteViewModelClassName.getClassName());
    }
}
