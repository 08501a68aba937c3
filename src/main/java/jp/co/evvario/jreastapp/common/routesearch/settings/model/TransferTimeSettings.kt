/*
 * Maps stored integer codes to transfer-time choices, each with a label resource id; the codes do
 * not follow choice order (NORMAL is 0, FAST is 2, MORE_SLOW is 4).
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.model

import app.common.ResourceIds

enum class TransferTimeSettings(override val value: Int, override val label: Int) : Settings {
    FAST(2, ResourceIds.TRANSFER_TIME_FAST_LABEL),
    NORMAL(0, ResourceIds.TRANSFER_TIME_NORMAL_LABEL),
    SLOW(1, ResourceIds.TRANSFER_TIME_SLOW_LABEL),
    MORE_SLOW(4, ResourceIds.TRANSFER_TIME_MORE_SLOW_LABEL);

    companion object {
        /**
         * An unknown code such as 3 falls back to NORMAL.
         */
        fun fromValue(value: Int): TransferTimeSettings = when (value) {
            FAST.value -> FAST
            NORMAL.value -> NORMAL
            SLOW.value -> SLOW
            MORE_SLOW.value -> MORE_SLOW
            else -> NORMAL
        }
    }
}
