package jp.co.evvario.jreastapp.common.webview;

import keys.ViewModelKeyResolver;
import lookup.ViewModelKeyProvider;

/**
 * Resolves the lookup key of the common web view model.
 */
public abstract class CommonWebViewViewModelLookup implements ViewModelKeyProvider {
  /**
   * Returns the resolved key for the common web view model; the cast assumes a String.
   */
  public static String lookupViewModelName() {
    return (String) ViewModelKeyResolver.resolve(CommonWebViewViewModelName.getViewModelName());
  }
}
