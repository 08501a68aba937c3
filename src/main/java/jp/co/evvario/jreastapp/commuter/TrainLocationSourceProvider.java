package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationSourceProvider implements f5.a_2 {
  /**
   * Returns the TopItemGenerator from provideTopItemGenerator. It takes the same two inputs as the
   * bottom generator, in the same order.
   */
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TopItemGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LabelGenerator labelGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ItemGenerator itemGenerator) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideTopItemGenerator(labelGenerator, itemGenerator));
  }
}
