package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationRepositoryProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is ItemGenerator. Its six inputs are passed straight
   * through in the same order. Reordering the two lists apart would hand arguments to the wrong
   * parameters wherever two of them share a type, so change both together.
   */
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ItemGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator imagePathGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainNameGenerator trainNameGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayGenerator delayGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DestinationGenerator destinationGenerator,
      jp.co.evvario.jreastapp.common.repository.TextFormatter textFormatter,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.PositionGenerator positionGenerator) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideItemGenerator(imagePathGenerator, trainNameGenerator, delayGenerator,
        destinationGenerator, textFormatter, positionGenerator));
  }
}
