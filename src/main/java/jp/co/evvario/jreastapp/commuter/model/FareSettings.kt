package jp.co.evvario.jreastapp.commuter.model

import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.routesearch.settings.model.Settings

/**
 * 運賃表示設定
 *
 * @property value 値
 * @property label ラベルID
 */
enum class FareSettings(override val value: Int, override val label: Int) : Settings {
    /**
     * Each entry's value must stay distinct. Its label is a string resource id, not text.
     */
    IC_CARD(0, R.string.ic_card),
    CASH(1, R.string.cash);

    companion object {
        /** Any unknown stored value falls back to IC_CARD. */
        fun fromValue(value: Int): FareSettings = values().firstOrNull { it.value == value } ?: IC_CARD
    }
}
