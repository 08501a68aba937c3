package jp.co.evvario.jreastapp.viewmore.about.mlp;

/**
 * Injects the dependencies of an {@link MlpConnectFragment}.
 */
public interface MlpConnectFragmentInjector {
  /**
   * Called once per fragment instance, from the Hilt base fragment's first attach, to fill its
   * injected fields.
   */
  void injectMlpConnectFragment(MlpConnectFragment mlpConnectFragment);
}
