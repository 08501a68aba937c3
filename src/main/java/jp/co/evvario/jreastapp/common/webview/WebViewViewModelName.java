/*
 * Supplies a fixed key string that matches the WebViewModel entries in AppComponent's key set and
 * provider map.
 */
package jp.co.evvario.jreastapp.common.webview;

/**
 * Holds the class name of the web view view model, used as its lookup key.
 */
public abstract class WebViewViewModelName {

    /**
     * Must equal the view model's fully qualified class name, because it serves as the lookup key.
     */
    public static String getViewModelName() {
        return "jp.co.evvario.jreastapp.common.webview.WebViewModel";
    }
}
