package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * Implemented by the fragment component for the favourite line fragment.
 */
public interface FavoriteLineFragmentInjector {
  /** Injects dependencies into members of {@link OSFavoriteLineFragment}. */
  void inject(OSFavoriteLineFragment fragment);
}
