package jp.co.evvario.jreastapp.viewmore.toresugo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the checked key of {@link ToresugoLoadingViewModel}.
 */
public abstract class ToresugoViewModelLookup implements Factory {
  /** {@code jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingViewModel}*/
  public static String lookupViewModel() {
    // Passes the plain class name through the resolver.
    return Preconditions.checkNotNullFromProvides(ToresugoViewModelKeys.viewModelClassName());
  }
}
