package jp.co.evvario.jreastapp.common.webview;

import app.config.WebClientFactory;

/**
 * Static setters that assign a WebViewFragment's configurator and client factory fields directly,
 * within this package.
 */
public abstract class WebViewFragmentSupport {
  public static void setConfigurator(WebViewFragment fragment, WebViewConfigurator configurator) {
    fragment.configurator = configurator;
  }

  public static void setClientFactory(WebViewFragment fragment, WebClientFactory clientFactory) {
    fragment.clientFactory = clientFactory;
  }
}
