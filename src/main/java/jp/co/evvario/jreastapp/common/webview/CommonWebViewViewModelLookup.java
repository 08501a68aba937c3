package jp.co.evvario.jreastapp.common.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves the lookup key of the common web view model.
 */
public abstract class CommonWebViewViewModelLookup implements Factory {
  /**
   * Returns the resolved key for the common web view model; the cast assumes a String.
   */
  public static String lookupViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(CommonWebViewViewModelName.getViewModelName());
  }
}
