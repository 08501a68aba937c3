package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * Implemented by the fragment component for the favourite detail fragment.
 */
public interface FavoriteDetailFragmentInjector {
  /** Injects dependencies into members of {@link OSFavoriteDetailFragment}. */
  void inject(OSFavoriteDetailFragment fragment);
}
