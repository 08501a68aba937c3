/*
 * Builds the LineBottomItemGenerator from a VerticalLineItemGenerator and a TrainItemGenerator,
 * the same two input types that TrainLocationSourceProvider uses for the top item generator. Its
 * result is one of the inputs to TrainLocationMapperProvider.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationGeneratorProvider implements dagger.internal.Factory {
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineBottomItemGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.VerticalLineItemGenerator labelGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainItemGenerator itemGenerator) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLineBottomItemGenerator(labelGenerator, itemGenerator));
  }
}
