/*
 * Supplies feature-flag values from a fixed in-code map and reports every FeatureFlag constant
 * through getAll.
 */
package jp.co.evvario.jreastapp.commuter.common

import app.config.FeatureFlagSource
import jp.co.evvario.jreastapp.common.feature.FeatureFlag

class FeatureFlagProvider : FeatureFlagSource {

    private val flagValues = mapOf(
        FeatureFlag.EKICON_PRODUCTION to false,
        FeatureFlag.ROUTE_DETAIL_STATION_INFO to false,
    )
    private val allFlags = FeatureFlag.values()

    override fun isEnabled(flag: FeatureFlag): Boolean {
        // Flags missing from the map fall back to false, and both listed flags are false, so this
        // returns false for every flag.
        return flagValues[flag] ?: false
    }

    override fun getAll(): Array<FeatureFlag> {
        return allFlags
    }
}
