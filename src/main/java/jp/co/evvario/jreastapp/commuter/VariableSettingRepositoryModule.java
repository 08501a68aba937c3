/*
 * Supplies a VariableSettingRepository that AppModule builds from a VariableSettingApi.
 */
package jp.co.evvario.jreastapp.commuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.viewmore.repository.VariableSettingApi;
import jp.co.evvario.jreastapp.viewmore.repository.VariableSettingRepository;

/** {@link VariableSettingRepository}を提供する。 */
public abstract class VariableSettingRepositoryModule implements Factory {
  /**
   * Static and stateless, so each call asks AppModule afresh. A null result ends in
   * NullPointerException rather than a null return.
   */
  public static VariableSettingRepository provideVariableSettingRepository(AppModule appModule, VariableSettingApi variableSettingApi) {
    // The AppModule result passes through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideVariableSettingRepository(variableSettingApi));
  }
}
