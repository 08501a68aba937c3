package jp.co.evvario.jreastapp.commuter;

import binding.BindingSource;
import checks.ProvisionChecks;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.VerticalLineItemGenerator;

/** {@link VerticalLineItemGenerator}を提供する。 */
public abstract class TrainPositionSourceModule implements BindingSource {

  /**
   * VerticalLineItemGenerator comes from AppModule.provideLineGenerator, which takes no
   * dependencies.
   */
  public static VerticalLineItemGenerator provideTrainPositionSource(AppModule appModule) {
    // A result of another type makes the cast throw ClassCastException.
    return (VerticalLineItemGenerator) ProvisionChecks.checkProvided(appModule.provideLineGenerator());
  }
}
