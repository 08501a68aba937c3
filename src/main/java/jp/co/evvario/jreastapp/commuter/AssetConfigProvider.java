/*
 * Builds the FileStore by forwarding a Context, an AssetManager, a CryptoUtil and an AppInfo to
 * AppModule.provideLocalJsonStore. If the module returns null, checkNotNullFromProvides throws a
 * NullPointerException, so null never reaches a consumer.
 */
package jp.co.evvario.jreastapp.commuter;

import android.content.Context;
import android.content.res.AssetManager;

import app.config.AppInfo;
import dagger.internal.Factory;
import util.CryptoUtil;
import dagger.internal.Preconditions;
import app.common.FileStore;

public abstract class AssetConfigProvider implements Factory {
    /**
     * Returns the module's value after checkNotNullFromProvides.
     */
    public static FileStore provideAssetConfig(AppModule appModule, Context context, AssetManager assetManager, CryptoUtil jsonFileReader, AppInfo appInfo) {
        return Preconditions.checkNotNullFromProvides(appModule.provideLocalJsonStore(context, assetManager, jsonFileReader, appInfo));
    }
}
