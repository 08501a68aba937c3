/*
 * Injection target that the activity base casts its component to.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

public interface PriceBreakdownModalActivityComponent {
  void inject(PriceBreakdownModalActivity priceBreakdownModalActivity);
}
