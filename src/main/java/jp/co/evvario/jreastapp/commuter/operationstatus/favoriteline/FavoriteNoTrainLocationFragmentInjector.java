/*
 * Declares the single method a component uses to fill an OSFavoriteNoTrainLocationFragment's
 * dependencies.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

public interface FavoriteNoTrainLocationFragmentInjector {
  void inject(OSFavoriteNoTrainLocationFragment OSFavoriteNoTrainLocationFragment);
}
