package jp.co.evvario.jreastapp.common.webview;

/**
 * Declares the call injectIfNeeded makes to inject a CommonWebViewFragment.
 */
public interface CommonWebViewFragmentInjector {
  public void injectCommonWebViewFragment(CommonWebViewFragment fragment);
}
