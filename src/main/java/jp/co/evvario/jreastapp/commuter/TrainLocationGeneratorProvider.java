package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationGeneratorProvider implements f5.a_2 {
  /**
   * Returns the BottomItemGenerator from provideBottomItemGenerator. The label generator goes
   * first and the item generator second, in the same order the module method takes them.
   */
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BottomItemGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LabelGenerator labelGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ItemGenerator itemGenerator) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideBottomItemGenerator(labelGenerator, itemGenerator));
  }
}
