package jp.co.evvario.jreastapp.commuter;

public abstract class SkewScrollProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is PreviousNextRoutesInformationBuilder, built from
   * the given ResourceRepository.
   */
  public static jp.co.evvario.jreastapp.routesearch.result.skewscroll.PreviousNextRoutesInformationBuilder provide(
      AppModule module, jp.co.evvario.jreastapp.common.repository.ResourceRepository resourceRepository) {
    // The module's result must not be null.
    return j4.b_2.d(module.providePreviousNextRoutesInformationBuilder(resourceRepository));
  }
}
