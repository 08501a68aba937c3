package jp.co.evvario.jreastapp.common.webview;

/**
 * Callback receiving a message string tagged with a type and a request id.
 */
public interface CommonWebViewCallback {
  void onMessage(String type, String message, String requestId);
}
