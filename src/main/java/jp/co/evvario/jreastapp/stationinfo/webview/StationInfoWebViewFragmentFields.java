/*
 * Static setters that write a WebClientFactory and a WebViewConfigurator into a
 * StationInfoWebViewFragment's fields. Each call overwrites whatever value the field held before.
 */
package jp.co.evvario.jreastapp.stationinfo.webview;

import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator;

import app.config.WebClientFactory;

public abstract class StationInfoWebViewFragmentFields {
    /**
     * Writes the webViewClientProvider field. The argument is stored as given, including null.
     */
    public static void setFragmentHandler(StationInfoWebViewFragment instance, WebClientFactory webViewClientProvider) {
        instance.webViewClientProvider = webViewClientProvider;
    }

    /**
     * Writes the webViewConfigurator field, storing the argument as given.
     */
    public static void setWebViewConfigurator(StationInfoWebViewFragment instance, WebViewConfigurator webViewConfigurator) {
        instance.webViewConfigurator = webViewConfigurator;
    }
}
