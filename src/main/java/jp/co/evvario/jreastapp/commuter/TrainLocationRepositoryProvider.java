/*
 * Builds the TrainItemGenerator, which both the line-top and line-bottom generators take as input.
 * It combines an image path generator, train type text, congestion rate items, delay minute text,
 * a hensei nickname formatter and a colour label parser.
 */
package jp.co.evvario.jreastapp.commuter;

public abstract class TrainLocationRepositoryProvider implements dagger.internal.Factory {
  /**
   * Go by the types, not the parameter names: delayGenerator is a CongestionRateItemGenerator and
   * destinationGenerator is a DelayMinuteTextGenerator. All six are forwarded in order, and a null
   * result throws NullPointerException.
   */
  public static jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainItemGenerator provide(
      AppModule module,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator imagePathGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainTypeTextGenerator trainNameGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CongestionRateItemGenerator delayGenerator,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayMinuteTextGenerator destinationGenerator,
      app.display.detail.HenseiNicknameFormatter textFormatter,
      jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ColorLabelParser positionGenerator) {
    // The module's result must not be null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTrainItemGenerator(imagePathGenerator, trainNameGenerator, delayGenerator,
        destinationGenerator, textFormatter, positionGenerator));
  }
}
