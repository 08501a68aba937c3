/*
 * Produces a TimetableSource by passing the TimetableApi to the application module. A null result
 * raises NullPointerException rather than being injected.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableApi;

public abstract class TimetableRepositoryProvider implements dagger.internal.Factory {
  public static app.timetable.TimetableSource provide(AppModule module, TimetableApi api) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTimetableRepository(api));
  }
}
