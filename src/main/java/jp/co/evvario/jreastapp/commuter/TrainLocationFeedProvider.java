/*
 * Builds an ImagePathGenerator from a DataFileGenerator, which is the type
 * TrainLocationFetcherProvider returns. It throws NullPointerException if the module gives back
 * null.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationFeedProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DataFileGenerator dataFileGenerator) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideImagePathGenerator(dataFileGenerator));
  }
}
