/*
 * Returns the fully qualified StationInfoWebViewModel class name as a fixed string.
 */
package jp.co.evvario.jreastapp.stationinfo.webview;

public abstract class StationInfoWebViewModelNames {
    public static String viewModelClassName() {
        return "jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewModel";
    }
}
