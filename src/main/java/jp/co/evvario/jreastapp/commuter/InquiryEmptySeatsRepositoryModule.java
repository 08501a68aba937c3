package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.routesearch.detail.repository.InquiryEmptySeatsApi;
import routedetail.InquiryEmptySeatsRepository;

/** {@link InquiryEmptySeatsRepository}を提供する。 */
public abstract class InquiryEmptySeatsRepositoryModule implements BindingSource {

  /**
   * Combines the empty seats inquiry API with the shared ScreenStateSource.
   */
  public static InquiryEmptySeatsRepository provideInquiryEmptySeatsRepository(
      AppModule appModule,
      InquiryEmptySeatsApi inquiryEmptySeatsApi,
      ScreenStateSource screenStateSource) {
    // The API comes first and the state source second, matching AppModule; the result is cast
    // after checkProvided.
    return (InquiryEmptySeatsRepository) ProvisionChecks.checkProvided(
        appModule.provideInquiryEmptySeatsRepository(inquiryEmptySeatsApi,screenStateSource));
  }
}
