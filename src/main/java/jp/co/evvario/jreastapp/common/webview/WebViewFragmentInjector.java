package jp.co.evvario.jreastapp.common.webview;

/**
 * Declares the call injectIfNeeded makes to inject a WebViewFragment.
 */
public interface WebViewFragmentInjector {

    public void injectWebViewFragment(WebViewFragment fragment);
}
