/*
 * Gives the sign prefix for an amount; zero gets none.
 */
package jp.co.evvario.jreastapp.common.extension

/**
 * 金額の符号: 正は "+"、負は "-"、0は空文字
 */
fun signSymbol(value: Int): String = when {
    value > 0 -> "+"
    value < 0 -> "-"
    else -> ""
}
