/*
 * Declares the one call the component exposes for injecting an OSTrainLocationWebViewFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public interface OSTrainLocationWebViewFragmentInjector {
  void injectLocationWebViewFragment(OSTrainLocationWebViewFragment fragment);
}
