package jp.co.evvario.jreastapp.commuter;

public abstract class SessionProvider implements f5.a_2 {
  /**
   * Builds the core.Session from AppInfo, so an AppInfo must be bound before a Session can be
   * made.
   */
  public static core.Session provide(AppModule module, app.config.AppInfo appInfo) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideSession(appInfo));
  }
}
