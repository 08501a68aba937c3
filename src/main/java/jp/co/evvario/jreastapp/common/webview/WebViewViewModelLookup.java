package jp.co.evvario.jreastapp.common.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves the lookup key of the web view view model.
 */
public abstract class WebViewViewModelLookup implements Factory {
  /**
   * Returns the resolved key for the web view view model; the cast assumes a String.
   */
  public static String lookupViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(WebViewViewModelName.getViewModelName());
  }
}
