/*
 * Width by text length: one character gives 92, two give 83, and any other length, empty included,
 * gives 74.
 */
package jp.co.evvario.jreastapp.routesearch.detail.util

abstract class CharWidths {

    companion object {

        /**
         * 文字数に応じた値を返す
         */
        fun widthOf(text: String): Int = when (text.length) {
            1 -> 92
            2 -> 83
            else -> 74
        }
    }
}
