/*
 * Returns OSTrainLocationToolBarViewModelName's string as the view model key, passed through
 * Dagger's check that a provided value is not null.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OSTrainLocationToolBarViewModelKey implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(OSTrainLocationToolBarViewModelName.getViewModelName());
  }
}
