/*
 * Gives OSManyTransferDetailViewModel's fully qualified class name, which the matching key class
 * returns as the key.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public abstract class OSManyTransferDetailViewModelName {
  public static String getViewModelName() {
    return "jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailViewModel";
  }
}
