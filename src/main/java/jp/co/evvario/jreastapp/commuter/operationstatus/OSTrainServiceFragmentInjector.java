/*
 * Declares the one call the component exposes for injecting an OSTrainServiceFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public interface OSTrainServiceFragmentInjector {
  void injectServiceFragment(OSTrainServiceFragment fragment);
}
