/*
 * Supplies a view model key string by taking the class name from FavoriteDetailViewModelName and
 * passing it through checkNotNullFromProvides, which fails on null.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FavoriteDetailViewModelKey implements Factory {

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FavoriteDetailViewModelName.getViewModelClassName());
  }
}
