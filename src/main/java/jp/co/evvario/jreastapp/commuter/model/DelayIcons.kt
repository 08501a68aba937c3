/*
 * Maps delay status codes, received as strings, to drawable resource IDs for display.
 */
package jp.co.evvario.jreastapp.commuter.model

import jp.co.evvario.R

enum class DelayIcons(val delayIconId: String, val resId: Int) {
    SUSPEND_DIRECT("1", R.drawable.ic_status_1),
    DELAYS("2", R.drawable.ic_status_2),
    NORMAL("3", R.drawable.ic_status_3),
    EXCLAMATION("5", R.drawable.ic_status_5),
    DIRECT_SERVICE_CANCELLED("6", R.drawable.ic_status_6),
    NO_SERVICE("999", R.drawable.icon_none);

    companion object {
        /**
         * Searches the constants in order; any code not listed, such as "4" or an empty string,
         * gets EXCLAMATION's drawable.
         */
        fun getResId(delayIcon: String): Int = values().find { it.delayIconId == delayIcon }?.resId
            ?: EXCLAMATION.resId
    }
}
