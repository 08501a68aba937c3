/*
 * Supplies the fully qualified PushReceiveViewModel class name as a string key for ViewModel
 * lookup.
 */
package jp.co.evvario.jreastapp.commuter.push;

public abstract class PushReceiveViewModelKeys {

    public static String getViewModelClassName() {
        return "jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel";
    }
}
