/*
 * Stores hours and minutes as strings and turns them into display text or a minute count; each
 * method parses both fields first and falls back when parsing fails.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

data class Accuracy(
    var hour: String,
    var min: String

) : Serializable {

    /**
     * 「X時間Y分」形式の表示用文字列
     */
    fun displayString(): String {
        val hour: Int
        val min: Int
        // A non-numeric field, such as "1a", returns empty text instead of throwing.
        try {
            hour = this.hour.toInt()
            min = this.min.toInt()
        } catch (e: Exception) {
            return ""
        }

        // Zero parts are dropped: 0 and 5 give 5分, 2 and 0 give 2時間, 2 and 5 give 2時間5分.
        if (hour == 0) {
            return "${min}分"
        } else if (min == 0) {
            return "${hour}時間"
        } else {
            return "${hour}時間${min}分"
        }
    }

    /**
     * 「HH:mm」形式の表示用文字列
     */
    fun fourDigitString(): String {
        val hour: Int
        val min: Int
        try {
            hour = this.hour.toInt()
            min = this.min.toInt()
        } catch (e: Exception) {
            return ""
        }
        // Zero-padded to two digits: 7 and 5 give 07:05.
        return String.format("%02d:%02d", hour, min)
    }

    /**
     * 分に変換した時間を取得
     */
    fun getMinutes(): Int {
        val hour: Int
        val min: Int
        try {
            hour = this.hour.toInt()
            min = this.min.toInt()
        } catch (e: Exception) {
            return 0
        }

        // A zero duration counts as 1 minute; 1 and 30 give 90.
        return if (hour == 0 && min == 0) 1 else hour * 60 + min
    }
}
