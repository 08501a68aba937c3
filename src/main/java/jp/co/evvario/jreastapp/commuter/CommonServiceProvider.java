package jp.co.evvario.jreastapp.commuter;

public abstract class CommonServiceProvider implements dagger.internal.Factory {
  /**
   * Returns the BitmapDrawableDecoder from the module, with no other inputs.
   */
  public static jp.co.evvario.jreastapp.commuter.common.BitmapDrawableDecoder provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBitmapDecoder());
  }
}
