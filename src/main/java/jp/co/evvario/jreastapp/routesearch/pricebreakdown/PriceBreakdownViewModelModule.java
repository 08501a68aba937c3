package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

public abstract class PriceBreakdownViewModelModule implements dagger.internal.Factory {
  // Returns the view model key after a non-null check.
  public static String viewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PriceBreakdownModalViewModelName.viewModelClassName());
  }
}
