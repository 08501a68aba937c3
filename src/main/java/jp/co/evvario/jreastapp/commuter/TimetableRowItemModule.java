/*
 * Supplies a TimetableItemBuilder that AppModule.provideTimetableItemGenerator builds from a
 * TimetableRowItemGenerator, a SubsequentInfoItemGenerator and a HenseiNicknameFormatter. The
 * builder it returns is one of the inputs that RouteGeneratorModule.provideRouteGenerator accepts.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.SubsequentInfoItemGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableItemBuilder;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableRowItemGenerator;
import app.display.detail.HenseiNicknameFormatter;

/** {@link TimetableItemBuilder}を提供する。 */
public abstract class TimetableRowItemModule implements Factory {

  /**
   * The parameter timeFormatter holds a HenseiNicknameFormatter, and the type is what counts. A
   * null result throws NullPointerException.
   */
  public static TimetableItemBuilder provideTimetableRowItem(
      AppModule appModule,
      TimetableRowItemGenerator timetableRowItemGenerator,
      SubsequentInfoItemGenerator timetableSubsequentInfoItemGenerator,
      HenseiNicknameFormatter timeFormatter) {
    // The row generator, the subsequent-info generator and the time formatter are forwarded in
    // this order.
    return Preconditions.checkNotNullFromProvides(appModule.provideTimetableItemGenerator(
        timetableRowItemGenerator, timetableSubsequentInfoItemGenerator, timeFormatter));
  }
}
