package jp.co.evvario.jreastapp.viewmore.toresugo;

import provider.ViewModelKeyProvider;
import keys.ViewModelKeyResolver;

/**
 * Provides the checked key of {@link ToresugoLoadingViewModel}.
 */
public abstract class ToresugoViewModelLookup implements ViewModelKeyProvider {
  /** {@code jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingViewModel}*/
  public static String lookupViewModel() {
    // Passes the plain class name through the resolver. The cast requires the resolver to return a
    // String.
    return (String) ViewModelKeyResolver.resolve(ToresugoViewModelKeys.viewModelClassName());
  }
}
