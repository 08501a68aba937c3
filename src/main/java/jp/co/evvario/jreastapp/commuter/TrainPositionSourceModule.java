/*
 * Supplies a VerticalLineItemGenerator from AppModule.provideLineGenerator, which takes no
 * arguments.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.VerticalLineItemGenerator;

/** {@link VerticalLineItemGenerator}を提供する。 */
public abstract class TrainPositionSourceModule implements Factory {

  public static VerticalLineItemGenerator provideTrainPositionSource(AppModule appModule) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(appModule.provideLineGenerator());
  }
}
