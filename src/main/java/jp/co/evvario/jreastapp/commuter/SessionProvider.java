package jp.co.evvario.jreastapp.commuter;

public abstract class SessionProvider implements dagger.internal.Factory {
  /**
   * Builds the core.Session from AppInfo, so an AppInfo must be bound before a Session can be
   * made.
   */
  public static app.common.PinningHttpClient provide(AppModule module, app.config.AppInfo appInfo) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePinningHttpClient(appInfo));
  }
}
