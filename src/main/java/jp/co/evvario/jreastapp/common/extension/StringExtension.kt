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
