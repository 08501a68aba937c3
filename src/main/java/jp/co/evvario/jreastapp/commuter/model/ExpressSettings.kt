/*
 * Converts stored integer codes to the express setting, where only 0 and 2 are defined.
 */
package jp.co.evvario.jreastapp.commuter.model

/**
 * 特急設定
 */
enum class ExpressSettings(val value: Int) {
    USE(0),     // 利用する
    UNUSE(2);    // 利用しない

    companion object {
        fun fromValue(value: Int): ExpressSettings {
            // Any other code, such as 1, falls back to USE.
            return ExpressSettings.values().firstOrNull { it.value == value } ?: USE
        }
    }

}
