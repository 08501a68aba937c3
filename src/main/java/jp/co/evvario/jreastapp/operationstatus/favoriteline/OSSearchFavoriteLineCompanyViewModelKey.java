/*
 * Supplies the ViewModel key string as the class name from
 * OSSearchFavoriteLineCompanyViewModelName, throwing NullPointerException if that name were null.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OSSearchFavoriteLineCompanyViewModelKey implements Factory {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(OSSearchFavoriteLineCompanyViewModelName.viewModelClassName());
  }
}
