package jp.co.evvario.jreastapp.commuter;

import android.content.Context;
import android.content.res.AssetManager;

import binding.BindingSource;
import checks.ProvisionChecks;

/** {@link AssetManager}を提供する。 */
public abstract class AssetManagerModule implements BindingSource {

  /**
   * Gets the AssetManager through AppModule from the given Context; LocalStationRepository depends
   * on it.
   */
  public static AssetManager provideAssetManager(
      AppModule appModule, Context context) {
    // The cast to AssetManager throws if AppModule returns another type.
    return (AssetManager) ProvisionChecks.checkProvided(appModule.provideAssetManager(context));
  }
}
