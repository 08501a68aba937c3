package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil;

public abstract class FavoriteRouteRepositoryProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is LocalJsonSource for favorite routes, built over
   * EncryptedLocalJsonUtil.
   */
  public static jp.co.evvario.jreastapp.routesearch.top.favoriteroute.LocalJsonSource provide(AppModule module,
      EncryptedLocalJsonUtil util) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideLocalJsonSource(util));
  }
}
