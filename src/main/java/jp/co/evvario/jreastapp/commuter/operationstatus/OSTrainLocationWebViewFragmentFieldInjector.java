/*
 * Sets OSTrainLocationWebViewFragment's two injected fields, the WebClientFactory and the
 * WebViewConfigurator, with one static method each. Each call overwrites the field directly, with
 * no null check.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator;
import app.config.WebClientFactory;

public abstract class OSTrainLocationWebViewFragmentFieldInjector {
  public static void injectRepository(OSTrainLocationWebViewFragment fragment, WebClientFactory repository) {
    fragment.webClientFactory = repository;
  }

  public static void injectWebViewConfigurator(OSTrainLocationWebViewFragment fragment,
      WebViewConfigurator config) {
    fragment.webViewConfigurator = config;
  }
}
