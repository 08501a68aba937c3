/*
 * Returns the fully qualified TrainServiceInfoViewModel class name as a constant string for
 * callers.
 */
package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo;

public abstract class TrainServiceInfoViewModelNames {
  public static String getViewModelClassName() {
    return "jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoViewModel";
  }
}
