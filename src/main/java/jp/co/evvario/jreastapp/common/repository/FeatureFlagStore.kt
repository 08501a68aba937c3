/*
 * Answers whether a feature is on by combining a FeatureFlagSource with a per-feature switch kept
 * in encrypted preferences. The switch can be changed locally, but it only has effect while the
 * source also enables the flag.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import app.common.EncryptedPrefsProvider
import app.config.FeatureFlagSource
import jp.co.evvario.jreastapp.common.feature.FeatureFlag
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

class FeatureFlagStore(
    context: Context,
    private val featureFlagProvider: FeatureFlagSource,
    sharedPreferencesGenerator: EncryptedPrefsProvider,
) {
    private val prefs = sharedPreferencesGenerator.getPreferences(
        context,
        ArgumentKeys.FEATURE_SETTINGS_PREF.key,
    )

    /**
     * Short-circuit AND: when the source disables the flag, preferences are not read. An unset
     * preference falls back to the flag's own default.
     */
    fun isEnabled(flag: FeatureFlag): Boolean =
        featureFlagProvider.isEnabled(flag) &&
            prefs.getBoolean(
                flag.settingKey.key,
                flag.defaultValue,
            )

    /**
     * Writes only the local switch, so enabling here cannot override a source that disables the
     * flag; apply() persists asynchronously.
     */
    fun setEnabled(flag: FeatureFlag, enabled: Boolean) {
        prefs.edit().putBoolean(
            flag.settingKey.key,
            enabled,
        ).apply()
    }
}
