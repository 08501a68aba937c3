/*
 * Writes the given WebViewConfigurator directly into the webViewConfigurator field of an
 * OSExpressWebViewFragment, with no null check on either argument.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator;

public abstract class ExpressWebViewFragmentMembersInjector {
  public static void injectWebViewConfigurator(
      OSExpressWebViewFragment instance, WebViewConfigurator webViewConfigurator) {
    instance.webViewConfigurator = webViewConfigurator;
  }
}
