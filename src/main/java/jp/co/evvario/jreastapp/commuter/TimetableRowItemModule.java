package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.SubsequentInfoItemGenerator;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableItemBuilder;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableRowItemGenerator;
import trainlocation.TimeFormatter;

/** {@link TimetableItemBuilder}を提供する。 */
public abstract class TimetableRowItemModule implements BindingSource {

  /**
   * TimetableItemBuilder needs a TimetableRowItemGenerator, which itself depends on
   * SubsequentInfoItemGenerator. The same subsequent-info generator type is injected here too.
   */
  public static TimetableItemBuilder provideTimetableRowItem(
      AppModule appModule,
      TimetableRowItemGenerator timetableRowItemGenerator,
      SubsequentInfoItemGenerator timetableSubsequentInfoItemGenerator,
      TimeFormatter timeFormatter) {
    // The row generator, the subsequent-info generator and the time formatter are forwarded in
    // this order; the result is cast after checkProvided.
    return (TimetableItemBuilder) ProvisionChecks.checkProvided(appModule.provideTimetableItemGenerator(
        timetableRowItemGenerator, timetableSubsequentInfoItemGenerator, timeFormatter));
  }
}
