/*
 * Supplies the ViewModel key as the class name from OSSearchFavoriteLineViewModelName, throwing
 * NullPointerException if that name were null.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OSSearchFavoriteLineViewModelKey implements Factory {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(OSSearchFavoriteLineViewModelName.viewModelClassName());
  }
}
