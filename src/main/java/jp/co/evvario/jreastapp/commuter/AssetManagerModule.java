/*
 * Supplies an Android AssetManager that AppModule obtains for the given Context.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** {@link AssetManager}を提供する。 */
public abstract class AssetManagerModule implements Factory {

  public static AssetManager provideAssetManager(
      AppModule appModule, Context context) {
    // checkNotNullFromProvides returns the manager unchanged, or throws NullPointerException when
    // AppModule gives null.
    return Preconditions.checkNotNullFromProvides(appModule.provideAssetManager(context));
  }
}
