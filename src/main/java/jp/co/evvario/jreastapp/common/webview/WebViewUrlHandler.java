package jp.co.evvario.jreastapp.common.webview;

/**
 * Ways to act on a URL: open it in the web view or externally, handle it by prefix, or describe
 * it.
 */
public interface WebViewUrlHandler {
  void openInWebView(String url);

  void openInExternalBrowser(String url);

  void handlePrefixUrl(String url);

  void showUrlDescription(String url);
}
