/*
 * Supplies a CarsTextGenerator that the module builds from a TextFormatter, for the native train
 * location list. It throws NullPointerException on null.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationCacheProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CarsTextGenerator provide(
      AppModule module, jp.co.evvario.jreastapp.common.repository.TextFormatter resourceRepository) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCarsTextGenerator(resourceRepository));
  }
}
