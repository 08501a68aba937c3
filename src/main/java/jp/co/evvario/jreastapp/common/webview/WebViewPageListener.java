package jp.co.evvario.jreastapp.common.webview;

/**
 * Callbacks for when a web page becomes ready and when it closes.
 */
public interface WebViewPageListener {
  void onPageReady();

  void onPageClosed();
}
