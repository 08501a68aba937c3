/*
 * Supplies a PreviousNextRoutesInformationBuilder that the module creates from a TextFormatter. A
 * null result raises NullPointerException instead of reaching the route result screens.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class SkewScrollProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.routesearch.result.skewscroll.PreviousNextRoutesInformationBuilder provide(
      AppModule module, jp.co.evvario.jreastapp.common.repository.TextFormatter resourceRepository) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSkewScrollHelper(resourceRepository));
  }
}
