package jp.co.evvario.jreastapp.common.webview;

import keys.ViewModelKeyResolver;
import lookup.ViewModelKeyProvider;

/**
 * Resolves the lookup key of the web view view model.
 */
public abstract class WebViewViewModelLookup implements ViewModelKeyProvider {
  /**
   * Returns the resolved key for the web view view model; the cast assumes a String.
   */
  public static String lookupViewModelName() {
    return (String) ViewModelKeyResolver.resolve(WebViewViewModelName.getViewModelName());
  }
}
