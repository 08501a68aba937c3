package jp.co.evvario.jreastapp.commuter;

public abstract class TimeSelectProvider implements f5.a_2 {
  /**
   * Returns a TimeSelectManagerProvider built over the given DateTimeProvider, so the time source
   * is set by whatever the graph binds for it.
   */
  public static jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectManagerProvider provide(AppModule module,
      core.DateTimeProvider dateTimeProvider) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideTimeSelectManagerProvider(dateTimeProvider));
  }
}
