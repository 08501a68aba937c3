package jp.co.evvario.jreastapp.viewmore.about.acknowledgement;

/**
 * Injects the dependencies of an {@link AcknowledgementFragment}.
 */
public interface AcknowledgementFragmentInjector {
  /**
   * Called once per fragment instance, from the Hilt base fragment's first attach, to fill its
   * injected fields.
   */
  void injectAcknowledgementFragment(AcknowledgementFragment acknowledgementFragment);
}
