package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

/**
 * Implemented by the fragment component for the express web view fragment.
 */
public interface ExpressWebViewFragmentInjector {
  /** Injects dependencies into members of {@link OSExpressWebViewFragment}. */
  void inject(OSExpressWebViewFragment fragment);
}
