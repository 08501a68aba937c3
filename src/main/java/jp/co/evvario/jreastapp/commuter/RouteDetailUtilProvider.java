package jp.co.evvario.jreastapp.commuter;

public abstract class RouteDetailUtilProvider implements dagger.internal.Factory {
  /**
   * Returns the RouteDetailUtils from the module, with no other inputs.
   */
  public static jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtils provide(AppModule module) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDetailTextUtil());
  }
}
