/*
 * Declares the single method a component uses to fill an OSFavoriteOthersTrainLocationFragment's
 * dependencies.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public interface FavoriteOthersTrainLocationFragmentInjector {
  void inject(OSFavoriteOthersTrainLocationFragment OSFavoriteOthersTrainLocationFragment);
}
