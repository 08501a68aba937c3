/*
 * Supplies a FeatureFlagStore that AppModule builds from a Context, a FeatureFlagSource and an
 * EncryptedPrefsProvider, and rejects a null result.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;

import app.config.FeatureFlagSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore;
import app.common.EncryptedPrefsProvider;

/**{@link FeatureFlagStore}を提供する。 */
public abstract class CommonRepositoryModule implements Factory {

  /**
   * The parameter named firebaseInstallationId is a FeatureFlagSource and is passed as the second
   * argument exactly as received. Its type, not its name, decides what the caller must supply.
   */
  public static FeatureFlagStore provideCommonRepository(
          AppModule appModule,
      Context context,
      FeatureFlagSource firebaseInstallationId,
      EncryptedPrefsProvider encryptedPrefsProvider) {

    // The value comes from provideFeatureSettingsRepository.
    return Preconditions.checkNotNullFromProvides(
        appModule.provideFeatureSettingsRepository(context, firebaseInstallationId,encryptedPrefsProvider));
  }
}
