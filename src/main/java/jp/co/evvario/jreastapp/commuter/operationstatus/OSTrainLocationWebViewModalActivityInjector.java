/*
 * Declares the one call the component exposes for injecting an
 * OSTrainLocationWebViewModalActivity.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public interface OSTrainLocationWebViewModalActivityInjector {
  void injectWebViewModalActivity(OSTrainLocationWebViewModalActivity activity);
}
