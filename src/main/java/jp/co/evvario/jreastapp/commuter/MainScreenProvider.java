package jp.co.evvario.jreastapp.commuter;

public abstract class MainScreenProvider implements dagger.internal.Factory {
  /**
   * Returns the main screen's FragmentFactory from the module, with no other inputs.
   */
  public static jp.co.evvario.jreastapp.commuter.main.FragmentFactory provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMainStateHolder());
  }
}
