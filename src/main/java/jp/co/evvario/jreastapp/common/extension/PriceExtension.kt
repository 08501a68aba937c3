/*
 * Formats fares for display and picks the icon for each charge type. For example, "-500" parses as
 * a Long and gives "-500円".
 */
package jp.co.evvario.jreastapp.common.extension

import java.text.NumberFormat
import java.util.Locale
import jp.co.evvario.jreastapp.commuter.model.ChargeIconType

/**
 * A yen amount given as a number string, with thousands separators and 円: "1234" gives "1,234円".
 * A string that is not a number is shown as it is, followed by 円; null or blank gives "".
 */
fun String?.formatYenText(): String {
    if (this.isNullOrBlank()) return ""
    // A decimal such as "12.5" fails toLongOrNull and comes out as "12.5円", with no separators.
    val amount = this.toLongOrNull() ?: return "${this}円"
    return NumberFormat.getNumberInstance(Locale.JAPAN).format(amount) + "円"
}

/** The icon of a seat / charge type (普通車, グリーン車, グランクラス). */
fun chargeIconRes(iconType: ChargeIconType): Int = iconType.iconResId
