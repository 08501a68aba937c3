package jp.co.evvario.jreastapp.common.webview;

/**
 * Declares the call injectIfNeeded makes to inject a WebViewActivity.
 */
public interface WebViewActivityInjector {

    public void injectWebViewActivity(WebViewActivity activity);
}
