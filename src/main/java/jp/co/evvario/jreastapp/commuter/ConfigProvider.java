package jp.co.evvario.jreastapp.commuter;

public abstract class ConfigProvider implements dagger.internal.Factory {
  /**
   * The class name aside, the returned type is app.config.AppInfo from the module.
   */
  public static app.config.AppInfo provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBuildConfigProvider());
  }
}
