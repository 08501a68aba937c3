/*
 * Declares the one call the component exposes for injecting an OSTrainLocationFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public interface OSTrainLocationFragmentInjector {
  void injectLocationFragment(OSTrainLocationFragment fragment);
}
