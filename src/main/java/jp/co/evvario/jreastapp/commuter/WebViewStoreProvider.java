/*
 * Builds the CommonJavaScriptInterface that the module creates from a UserInformationRepository,
 * and throws NullPointerException when the module returns null.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class WebViewStoreProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.common.webview.CommonJavaScriptInterface provide(AppModule module,
      jp.co.evvario.jreastapp.common.repository.UserInformationRepository urlRepository) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCommonJavaScriptInterface(urlRepository));
  }
}
