package jp.co.evvario.jreastapp.commuter;

public abstract class WebViewStoreProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is CommonJavaScriptInterface, which the module builds
   * over the UrlRepository.
   */
  public static jp.co.evvario.jreastapp.common.webview.CommonJavaScriptInterface provide(AppModule module,
      jp.co.evvario.jreastapp.common.repository.UrlRepository urlRepository) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideCommonJavaScriptInterface(urlRepository));
  }
}
