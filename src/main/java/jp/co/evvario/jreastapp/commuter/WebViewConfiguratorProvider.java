package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator;

public abstract class WebViewConfiguratorProvider implements f5.a_2 {
  /**
   * Takes only the module. Every call asks provideWebViewConfigurator again.
   */
  public static WebViewConfigurator provide(AppModule module) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideWebViewConfigurator());
  }
}
