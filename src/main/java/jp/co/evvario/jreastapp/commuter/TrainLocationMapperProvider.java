/*
 * Assembles the top-level TrainLocationNativeItemsGenerator from the line-top, station,
 * between-stations and line-bottom item generators, a DateUtil and an InfoTypeGenerator. The top
 * and bottom generators are the types returned by TrainLocationSourceProvider and
 * TrainLocationGeneratorProvider, so this sits at the end of the train location provider chain.
 */
package jp.co.evvario.jreastapp.commuter;

import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.InfoTypeGenerator;

public abstract class TrainLocationMapperProvider implements dagger.internal.Factory {
  /**
   * Parameter names follow the list position rather than the type; middleItemGenerator is a
   * StationItemGenerator. The six values reach the module in the order they are received, and a
   * null result throws NullPointerException.
   */
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainLocationNativeItemsGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineTopItemGenerator topItemGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.StationItemGenerator middleItemGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BetweenStationsItemGenerator additionalItemGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineBottomItemGenerator bottomItemGenerator,
      app.common.DateUtil dateTimeProvider,
      InfoTypeGenerator generator) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTrainLocationListGenerator(topItemGenerator, middleItemGenerator,
        additionalItemGenerator, bottomItemGenerator, dateTimeProvider, generator));
  }
}
