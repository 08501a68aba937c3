/*
 * Maps stored integer codes to an on/off choice, each with a label resource id.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.model

import app.common.ResourceIds

enum class UseOnlyJrSettings(override val value: Int, override val label: Int) : Settings {
    ON(1, ResourceIds.USE_ONLY_JR_ON_LABEL),
    OFF(0, ResourceIds.USE_ONLY_JR_OFF_LABEL);

    companion object {
        /**
         * Any code other than 1 or 0 yields OFF.
         */
        fun fromValue(value: Int): UseOnlyJrSettings = UseOnlyJrSettings.values().firstOrNull { it.value == value } ?: OFF
    }
}
