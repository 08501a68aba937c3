package jp.co.evvario.jreastapp.viewmore.alert;

/**
 * Injects the dependencies of an {@link AlertDetailFragment}.
 */
public interface AlertDetailFragmentInjector {
  /**
   * Called once per fragment instance, from the Hilt base fragment's first attach, to fill its
   * injected fields.
   */
  void injectAlertDetailFragment(AlertDetailFragment alertDetailFragment);
}
