/*
 * Declares the one call the component exposes for injecting an OperationStatusFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public interface OperationStatusFragmentInjector {
  void injectOperationStatusFragment(OperationStatusFragment fragment);
}
