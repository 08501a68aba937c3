package jp.co.evvario.jreastapp.viewmore.ekipara;

/**
 * Injects the dependencies of an {@link EkiparaFragment}.
 */
public interface EkiparaFragmentInjector {
  /**
   * Called once per fragment instance, from the Hilt base fragment's first attach, to fill its
   * injected fields.
   */
  void injectEkiparaFragment(EkiparaFragment ekiparaFragment);
}
