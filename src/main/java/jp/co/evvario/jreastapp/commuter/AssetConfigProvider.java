package jp.co.evvario.jreastapp.commuter;

import android.content.Context;
import android.content.res.AssetManager;

import app.config.AppInfo;
import factory.ComponentMarker;
import json.JsonFileReader;
import resolver.ViewModelKeyResolver;
import util.LocalJsonStore;

/**
 * Forwards the context, asset manager, JSON reader and app info to AppModule.provideAssetConfig.
 */
public abstract class AssetConfigProvider implements ComponentMarker {
    /**
     * Returns the module's value cast to LocalJsonStore after checkNotNull.
     */
    public static LocalJsonStore provideAssetConfig(AppModule appModule, Context context, AssetManager assetManager, JsonFileReader jsonFileReader, AppInfo appInfo) {
        return (LocalJsonStore) ViewModelKeyResolver.checkNotNull(appModule.provideAssetConfig(context, assetManager, jsonFileReader, appInfo));
    }
}
