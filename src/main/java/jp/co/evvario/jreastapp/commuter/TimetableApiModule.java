/*
 * Supplies a TimetableApi that AppModule creates from a given Retrofit instance.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableApi;
import retrofit2.Retrofit;

/** {@link TimetableApi}を提供する。 */
public abstract class TimetableApiModule implements Factory {

  public static TimetableApi provideTimetableApi(
      AppModule appModule, Retrofit retrofit) {
    // A null result throws NullPointerException; otherwise the API object is returned unchanged.
    return Preconditions.checkNotNullFromProvides(appModule.provideTimetableApi(retrofit));
  }
}
