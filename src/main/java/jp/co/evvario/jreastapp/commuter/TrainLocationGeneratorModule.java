package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.SubsequentInfoItemGenerator;

/** {@link SubsequentInfoItemGenerator}を提供する。 */
public abstract class TrainLocationGeneratorModule implements BindingSource {

  /**
   * Binds SubsequentInfoItemGenerator to AppModule.provideTimetableSubsequentInfoItemGenerator,
   * which takes no arguments.
   */
  public static SubsequentInfoItemGenerator provideTrainLocationGenerator(AppModule appModule) {
    // The value passes through checkProvided and is then cast; a different return type fails here.
    return (SubsequentInfoItemGenerator) ProvisionChecks.checkProvided(
        appModule.provideTimetableSubsequentInfoItemGenerator());
  }
}
