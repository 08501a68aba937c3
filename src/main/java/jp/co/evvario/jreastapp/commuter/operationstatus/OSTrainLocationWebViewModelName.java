/*
 * Gives OSTrainLocationWebViewModel's fully qualified class name, which the matching key class
 * returns as the key.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

public abstract class OSTrainLocationWebViewModelName {
  public static String getViewModelName() {
    return "jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel";
  }
}
