/*
 * Maps each charge icon type to its seat-class drawable resource ID.
 */
package jp.co.evvario.jreastapp.commuter.model

import jp.co.evvario.R

enum class ChargeIconType(val iconResId: Int) {
    NORMAL(R.drawable.icon_normalseat),
    GREEN(R.drawable.icon_greencar),
    GRAN_CLASS(R.drawable.icon_granclass),
}
