/*
 * Supplies a TimetableRowItemGenerator that AppModule combines from a TimeTextItemGenerator and a
 * SubsequentInfoItemGenerator. The row generator is in turn one of the inputs that
 * TimetableRowItemModule.provideTimetableRowItem accepts.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.SubsequentInfoItemGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimeTextItemGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableRowItemGenerator;

/** {@link TimetableRowItemGenerator}を提供する。 */
public abstract class TimetableRowItemGeneratorModule implements Factory {

  /**
   * Stateless static entry point. A null result throws NullPointerException, so nothing built on
   * this method receives null from it.
   */
  public static TimetableRowItemGenerator provideTimetableRowItemGenerator(
      AppModule appModule,
      TimeTextItemGenerator timetableTimeTextItemGenerator,
      SubsequentInfoItemGenerator timetableSubsequentInfoItemGenerator) {
    // Time text comes first and subsequent info second, matching provideTimetableRowItemGenerator.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideTimetableRowItemGenerator(timetableTimeTextItemGenerator,timetableSubsequentInfoItemGenerator));
  }
}
