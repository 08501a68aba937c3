package jp.co.evvario.jreastapp.commuter;

public abstract class ConfigProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is app.config.AppInfo from the module.
   */
  public static app.config.AppInfo provide(AppModule module) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideAppInfo());
  }
}
