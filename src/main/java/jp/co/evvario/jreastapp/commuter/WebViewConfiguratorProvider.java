/*
 * Supplies the WebViewConfigurator from the application module with no inputs, and throws
 * NullPointerException if it is null.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator;

public abstract class WebViewConfiguratorProvider implements dagger.internal.Factory {
  public static WebViewConfigurator provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWebViewConfigurator());
  }
}
