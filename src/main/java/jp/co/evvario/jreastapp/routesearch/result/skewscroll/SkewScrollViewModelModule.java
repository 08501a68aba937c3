package jp.co.evvario.jreastapp.routesearch.result.skewscroll;

public abstract class SkewScrollViewModelModule implements dagger.internal.Factory {
  // Returns the view model key after a non-null check.
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SkewScrollRecyclerViewModelName.viewModelClassName());
  }
}
