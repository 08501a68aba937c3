/*
 * Wraps one SharedPreferences file, obtained from the injected provider under the
 * SYSTEM_SETTINGS_PREF key, and exposes each stored setting as a Kotlin property. Each getter
 * reads one ArgumentKeys entry with a fixed default, and each setter writes that entry back. Every
 * setter uses apply(), so the in-memory value changes at once while the disk write happens in the
 * background. The three train-location version strings default to "0.0.0" and can be reset
 * together by clearTrainLocationVersions.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import android.content.SharedPreferences
import app.common.EncryptedPrefsProvider
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

class AppSettingsPreferences(
    context: Context,
    sharedPreferencesGenerator: EncryptedPrefsProvider,
) {
    /**
     * Opened once at construction; every property below reads and writes this same instance.
     */
    private val preferences: SharedPreferences =
        sharedPreferencesGenerator.getPreferences(context, ArgumentKeys.SYSTEM_SETTINGS_PREF.key)

    /**
     * Returns -1 when nothing has been saved yet, so any stored version of 0 or more can be told
     * apart from the unset state.
     */
    var savedViewMoreVersion: Int
        get() = preferences.getInt(ArgumentKeys.SAVED_VIEW_MORE_VERSION.key, -1)

        set(value) {
            preferences.edit().putInt(ArgumentKeys.SAVED_VIEW_MORE_VERSION.key, value).apply()
        }

    //  ダウンロード同意文書タイトル
    var downloadAgreementTitle: String
        get() = preferences.getString(ArgumentKeys.DOWNLOAD_AGREEMENT_TITLE.key, "") ?: ""
        set(message) {
            preferences.edit().putString(ArgumentKeys.DOWNLOAD_AGREEMENT_TITLE.key, message).apply()
        }

    //  ダウンロード同意文書詳細
    var downloadAgreementDetail: String
        get() = preferences.getString(ArgumentKeys.DOWNLOAD_AGREEMENT_DETAIL.key, "") ?: ""
        set(message) {
            preferences.edit().putString(ArgumentKeys.DOWNLOAD_AGREEMENT_DETAIL.key, message)
                .apply()
        }

    //  リアルタイム検索のメンテナンスフラグ
    var isRealTimeSearchMaintenance: Boolean
        get() = preferences.getBoolean(ArgumentKeys.REAL_TIME_SEARCH_MAINTENANCE.key, false)
        set(isMaintenance) {
            preferences.edit().putBoolean(ArgumentKeys.REAL_TIME_SEARCH_MAINTENANCE.key, isMaintenance)
                .apply()
        }

    // 列車走行位置情報　部品定義のバージョン
    var trainLocationPartsVersion: String
        get() = preferences.getString(ArgumentKeys.TRAIN_LOCATION_PARTS_VERSION.key, "0.0.0")
            ?: "0.0.0"
        set(partsVersion) {
            // The getter above falls back to "0.0.0" both when the key is missing and when
            // getString yields null, so callers always get a non-null version string.
            preferences.edit().putString(ArgumentKeys.TRAIN_LOCATION_PARTS_VERSION.key, partsVersion)
                .apply()
        }

    // 列車走行位置情報　画面定義のバージョン
    var trainLocationScreenDefVersion: String
        get() = preferences.getString(ArgumentKeys.TRAIN_LOCATION_SCREEN_DEF_VERSION.key, "0.0.0")
            ?: "0.0.0"
        set(screenDefVersion) {
            preferences.edit()
                .putString(ArgumentKeys.TRAIN_LOCATION_SCREEN_DEF_VERSION.key, screenDefVersion)
                .apply()
        }

    // 列車走行位置情報　トランザクションのバージョン
    var trainLocationTransactionVersion: String
        get() = preferences.getString(ArgumentKeys.TRAIN_LOCATION_TRANSACTION_VERSION.key, "0.0.0")
            ?: "0.0.0"
        set(transactionVersion) {
            preferences.edit()
                .putString(ArgumentKeys.TRAIN_LOCATION_TRANSACTION_VERSION.key, transactionVersion)
                .apply()
        }

    // 列車走行位置情報　トランザクションURL
    var trainLocationTransactionUrl: String
        get() = preferences.getString(ArgumentKeys.TRAIN_LOCATION_TRANSACTION_URL.key, "") ?: ""
        set(transactionVersion) {
            preferences.edit()
                .putString(ArgumentKeys.TRAIN_LOCATION_TRANSACTION_URL.key, transactionVersion)
                .apply()
        }

    /**
     * 列車走行位置情報 保持しているバージョン情報を初期化(※部品定義・画面定義・トランザクション)
     */
    fun clearTrainLocationVersions() {
        // Removes only the three version keys, so afterwards each version getter returns "0.0.0"
        // again; the stored transaction URL is left in place.
        preferences.edit()
            .remove(ArgumentKeys.TRAIN_LOCATION_SCREEN_DEF_VERSION.key)
            .remove(ArgumentKeys.TRAIN_LOCATION_PARTS_VERSION.key)
            .remove(ArgumentKeys.TRAIN_LOCATION_TRANSACTION_VERSION.key)
            .apply()
    }

    companion object
}
