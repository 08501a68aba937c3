/*
 * Holds one fare entry with its icon type, and only selected can change after construction.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable
import jp.co.evvario.jreastapp.commuter.model.ChargeIconType

data class Charge(
        var selected: Boolean, // 選択状態
        val amount: String, // 料金
        val title: String, // タイトル
        val subtitle: String?, // サブタイトル
        val iconType: ChargeIconType // アイコン
): Serializable {
        fun isZeroCharge(): Boolean {
                // This is an exact string match, so "0" counts while "00" or "0.0" do not.
                return amount == "0"
        }
}
