package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.InfoTypeGenerator;

public abstract class TrainLocationMapperProvider implements f5.a_2 {
  /**
   * The class name aside, the returned type is TrainLocationNativeItemsGenerator. It combines the
   * top, middle, additional and bottom item generators with a DateTimeProvider and an
   * InfoTypeGenerator, passed on in that order. The top and bottom generators here come from
   * TrainLocationSourceProvider and TrainLocationGeneratorProvider.
   */
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainLocationNativeItemsGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TopItemGenerator topItemGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.MiddleItemGenerator middleItemGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.AdditionalItemGenerator additionalItemGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BottomItemGenerator bottomItemGenerator,
      core.DateTimeProvider dateTimeProvider,
      InfoTypeGenerator generator) {
    // The module's result must not be null.
    return j4.b_2.d(module.provideTrainLocationNativeItemsGenerator(topItemGenerator, middleItemGenerator,
        additionalItemGenerator, bottomItemGenerator, dateTimeProvider, generator));
  }
}
