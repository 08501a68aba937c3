package jp.co.evvario.jreastapp.common.webview;

/**
 * Operations for driving a web view: loading, stopping and reloading pages, and setting the title,
 * progress, user agent and URL. It also covers formatting a URL from a template and input, and
 * handling, reporting and showing CommonWebViewErrorType errors.
 */
public interface CommonWebViewController {
  void reloadPage();

  void stopLoading();

  String getCurrentUrl();

  void setProgress(int progress);

  void loadUrl(String url);

  void setPageTitle(String title);

  void setTitle(String title);

  void handleError(String context, CommonWebViewErrorType errorType, String message);

  String formatUrl(String template, String input);

  void reportError(String context, CommonWebViewErrorType errorType, String message);

  void setUserAgent(String userAgent);

  void setUrl(String url);

  CommonWebViewErrorType getError();

  void showError(CommonWebViewErrorType errorType);
}
