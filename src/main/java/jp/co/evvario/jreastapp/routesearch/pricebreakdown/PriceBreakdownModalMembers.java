/*
 * Static setter that writes the drawable repository straight into the activity's package-visible
 * field.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown;

import jp.co.evvario.jreastapp.common.repository.DrawableRepository;

public abstract class PriceBreakdownModalMembers {
  public static void injectRepository(PriceBreakdownModalActivity instance,
      DrawableRepository repository) {
    instance.drawableRepository = repository;
  }
}
