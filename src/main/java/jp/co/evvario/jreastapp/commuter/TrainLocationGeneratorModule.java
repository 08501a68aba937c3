/*
 * Supplies a SubsequentInfoItemGenerator from
 * AppModule.provideTimetableSubsequentInfoItemGenerator, which takes no arguments. Both timetable
 * row modules accept this type as an input.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.SubsequentInfoItemGenerator;

/** {@link SubsequentInfoItemGenerator}を提供する。 */
public abstract class TrainLocationGeneratorModule implements Factory {

  /**
   * A null result throws NullPointerException instead of being returned.
   */
  public static SubsequentInfoItemGenerator provideTrainLocationGenerator(AppModule appModule) {
    // The value passes through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideTimetableSubsequentInfoItemGenerator());
  }
}
