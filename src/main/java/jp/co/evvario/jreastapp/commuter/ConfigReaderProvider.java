package jp.co.evvario.jreastapp.commuter;

public abstract class ConfigReaderProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is config.BuildVersionUtil from the module.
   */
  public static config.BuildVersionUtil provide(AppModule module) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideBuildVersionUtil());
  }
}
