/*
 * Supplies a key string by passing the class name from
 * FavoriteLinesToolBarViewModelName.className() through checkNotNullFromProvides, which fails on
 * null.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FavoriteNoTrainLocationViewModelKey implements Factory {

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FavoriteLinesToolBarViewModelName.className());
  }
}
