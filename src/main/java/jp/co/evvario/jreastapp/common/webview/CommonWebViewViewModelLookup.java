package jp.co.evvario.jreastapp.common.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves the lookup key of the common web view model.
 */
public abstract class CommonWebViewViewModelLookup implements Factory {
  /**
   * Returns the resolved key for the common web view model.
   */
  public static String lookupViewModelName() {
    return Preconditions.checkNotNullFromProvides(CommonWebViewViewModelName.getViewModelName());
  }
}
