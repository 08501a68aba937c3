package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationCacheProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is CarsTextGenerator, built from the given
   * ResourceRepository.
   */
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CarsTextGenerator provide(
      AppModule module, jp.co.evvario.jreastapp.common.repository.ResourceRepository resourceRepository) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideCarsTextGenerator(resourceRepository));
  }
}
