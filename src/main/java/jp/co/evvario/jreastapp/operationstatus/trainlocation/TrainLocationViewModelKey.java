/*
 * Supplies the fully qualified class name of OSTrainLocationViewModel as a constant string.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation;

public abstract class TrainLocationViewModelKey {
    public static String getViewModelName() {
        return "jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel";
    }
}
