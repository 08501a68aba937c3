/*
 * Builds the LineTopItemGenerator from a VerticalLineItemGenerator and a TrainItemGenerator, the
 * same input types that TrainLocationGeneratorProvider uses for the bottom generator. Its result
 * feeds TrainLocationMapperProvider.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationSourceProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineTopItemGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.VerticalLineItemGenerator labelGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainItemGenerator itemGenerator) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLineTopItemGenerator(labelGenerator, itemGenerator));
  }
}
