/*
 * Declares the one call the component exposes for injecting an OSManyTransferDetailActivity.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public interface OSManyTransferDetailActivityInjector {
  void injectTransferDetailActivity(OSManyTransferDetailActivity activity);
}
