package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

public abstract class PriceBreakdownViewModelModule implements f5.a_2 {
  // Returns the view model key after a non-null check.
  public static String viewModelKey() {
    return j4.b_2.d(PriceBreakdownModalViewModelName.viewModelClassName());
  }
}
