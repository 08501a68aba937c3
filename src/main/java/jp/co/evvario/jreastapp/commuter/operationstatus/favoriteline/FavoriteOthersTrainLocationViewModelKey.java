/*
 * Supplies a key string by passing the class name from FavoriteOthersTrainLocationViewModelName
 * through checkNotNullFromProvides, which fails on a null value.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FavoriteOthersTrainLocationViewModelKey implements Factory {

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FavoriteOthersTrainLocationViewModelName.getViewModelClassName());
  }
}
