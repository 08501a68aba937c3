/*
 * Declares the one call the component exposes for injecting an OSTrainLocationDetailFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public interface OSTrainLocationDetailFragmentInjector {
  void injectLocationDetailFragment(OSTrainLocationDetailFragment fragment);
}
