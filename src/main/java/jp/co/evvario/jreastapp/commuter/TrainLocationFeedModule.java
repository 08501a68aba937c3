/*
 * Supplies a TimeTextItemGenerator from
 * AppModule.provideTimetablePlanAndProspectTimeItemGenerator, which takes no arguments. This type
 * is one of the inputs to TimetableRowItemGeneratorModule.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimeTextItemGenerator;

/** {@link TimeTextItemGenerator}を提供する。 */
public abstract class TrainLocationFeedModule implements Factory {

  /**
   * A null result throws NullPointerException.
   */
  public static TimeTextItemGenerator provideTrainLocationFeed(AppModule appModule) {
    // The value is checked with checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideTimetablePlanAndProspectTimeItemGenerator());
  }
}
