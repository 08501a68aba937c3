/*
 * Each kind pairs a drawable with a string resource; a new kind needs both resources, or its R
 * references fail to compile.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.evvario.R

/**
 * 利用履歴の表示種別: 一覧に出すアイコンと種別名
 */
enum class HistoryKind(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int) {
    Railway(R.drawable.suica_history_railway, R.string.suicaHistoryRailway),
    Bus(R.drawable.suica_history_bus, R.string.suicaHistoryBus),
    Shopping(R.drawable.suica_history_shopping, R.string.suicaHistoryShopping),
    Charge(R.drawable.suica_history_charge, R.string.suicaHistoryCharge),
    Other(R.drawable.suica_history_other, R.string.suicaHistoryOther)
}
