package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableApi;
import retrofit2.Retrofit;

/** {@link TimetableApi}を提供する。 */
public abstract class TimetableApiModule implements BindingSource {

  /**
   * Creates the timetable API from the given Retrofit, so the base URL and client come from that
   * instance.
   */
  public static TimetableApi provideTimetableApi(
      AppModule appModule, Retrofit retrofit) {
    // The cast to TimetableApi throws if AppModule returns another type.
    return (TimetableApi) ProvisionChecks.checkProvided(appModule.provideTimetableApi(retrofit));
  }
}
