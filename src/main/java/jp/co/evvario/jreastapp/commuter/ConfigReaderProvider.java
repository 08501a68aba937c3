package jp.co.evvario.jreastapp.commuter;

public abstract class ConfigReaderProvider implements dagger.internal.Factory {
  /**
   * The class name aside, the returned type is config.BuildVersionUtil from the module.
   */
  public static config.BuildVersionUtil provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBuildVersionUtil());
  }
}
