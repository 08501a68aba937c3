/*
 * Supplies the ViewModel key as the class name from ManageFavoriteLineViewModelName, failing with
 * NullPointerException if that name were null.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ManageFavoriteLineViewModelKey implements Factory {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ManageFavoriteLineViewModelName.viewModelClassName());
  }
}
