/*
 * Supplies an InquiryEmptySeatsRepository that AppModule builds from an InquiryEmptySeatsApi and a
 * ScreenStateSource.
 */
package jp.co.evvario.jreastapp.commuter;

import app.config.ScreenStateSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.commuter.api.InquiryEmptySeatsApi;
import routedetail.InquiryEmptySeatsRepository;

/** {@link InquiryEmptySeatsRepository}を提供する。 */
public abstract class InquiryEmptySeatsRepositoryModule implements Factory {

  /**
   * Stateless static entry point. checkNotNullFromProvides turns a null result from AppModule into
   * a NullPointerException, so callers never receive null.
   */
  public static InquiryEmptySeatsRepository provideInquiryEmptySeatsRepository(
      AppModule appModule,
      InquiryEmptySeatsApi inquiryEmptySeatsApi,
      ScreenStateSource screenStateSource) {
    // The API comes first and the state source second, matching AppModule.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideInquiryEmptySeatsRepository(inquiryEmptySeatsApi,screenStateSource));
  }
}
