package jp.co.evvario.jreastapp.common.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves the lookup key of the web view view model.
 */
public abstract class WebViewViewModelLookup implements Factory {
  /**
   * Returns the resolved key for the web view view model.
   */
  public static String lookupViewModelName() {
    return Preconditions.checkNotNullFromProvides(WebViewViewModelName.getViewModelName());
  }
}
