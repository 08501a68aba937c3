/*
 * Gives the view model's fully qualified class name, which the module returns as its key.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

public abstract class PriceBreakdownModalViewModelName {
  public static String viewModelClassName() {
    return "jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel";
  }
}
