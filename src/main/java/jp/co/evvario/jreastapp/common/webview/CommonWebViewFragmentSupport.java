package jp.co.evvario.jreastapp.common.webview;

import app.config.WebClientFactory;

/**
 * Static setters that assign a CommonWebViewFragment's configurator and client factory fields
 * directly; the fields must be visible within this package.
 */
public abstract class CommonWebViewFragmentSupport {
  public static void setConfigurator(CommonWebViewFragment fragment,
      WebViewConfigurator configurator) {
    fragment.configurator = configurator;
  }

  public static void setClientFactory(CommonWebViewFragment fragment,
      WebClientFactory clientFactory) {
    fragment.clientFactory = clientFactory;
  }
}
