package jp.co.evvario.jreastapp.commuter;

public abstract class CommonServiceProvider implements f5.a_2 {
  /**
   * Returns the BitmapDrawableDecoder from the module, with no other inputs.
   */
  public static jp.co.evvario.jreastapp.commuter.common.BitmapDrawableDecoder provide(AppModule module) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideBitmapDrawableDecoder());
  }
}
