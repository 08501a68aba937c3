/*
 * Provides the Suica balance ViewModel class name. Dagger's checkNotNullFromProvides rejects a
 * null value.
 */
package jp.co.evvario.jreastapp.viewmore.suica;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class BalanceOfSuicaViewModelNameProvider implements Factory {
    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(BalanceOfSuicaViewModelClassName.getClassName());
    }
}
