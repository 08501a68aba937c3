package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * Implemented by the activity component for the favourite detail activity.
 */
public interface FavoriteDetailActivityInjector {

  /** Injects dependencies into members of {@link OSFavoriteDetailActivity}. */
  void inject(OSFavoriteDetailActivity activity);
}
