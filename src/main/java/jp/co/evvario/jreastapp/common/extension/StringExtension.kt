/*
 * Converts colour codes into ARGB Long values for Compose and cleans up text. parseColor returns a
 * signed Int, so masking it keeps the bits positive: "#FF0000" gives 0xFFFF0000 rather than a
 * negative Long. A six-digit code gets full opacity from parseColor.
 */
package jp.co.evvario.jreastapp.common.extension

import android.graphics.Color

/**
 * カラーコード（"#" は省略可、"RRGGBB" または "AARRGGBB"）を ARGB の Long 値に変換する。
 * Compose の Color(Long) にそのまま渡せる。不正なコードは IllegalArgumentException。
 */
fun String.toColor(): Long =
    Color.parseColor(if (startsWith("#")) this else "#$this").toLong() and 0xFFFFFFFFL

/**
 * 制御文字（改行など）を取り除き、前後の空白を削る。
 */
fun String.sanitize(): String = filterNot { it.isISOControl() }.trim()

/**
 * Same as [toColor]: the colour code as an ARGB Long for Compose's Color(Long).
 */
fun String.toColorLong(): Long = toColor()

/**
 * A colour code ("RRGGBB", "#" optional) as an ARGB Long for Compose's Color(Long).
 */
fun parseColorCode(colorCode: String): Long = colorCode.toColor()

/**
 * Another name for parseColorCode, with the same result and the same exception for an invalid
 * code.
 */
fun parseColor(colorCode: String): Long = colorCode.toColor()

/**
 * True for an http or https URL that android.util.Patterns.WEB_URL accepts; null and blank are not valid.
 */
fun String?.isValidUrl(): Boolean =
    !this.isNullOrBlank() &&
        (startsWith("http://") || startsWith("https://")) &&
        android.util.Patterns.WEB_URL.matcher(this).matches()
