/*
 * One day's rows; headerTitle joins the date and the total with two spaces.
 */
package jp.co.evvario.jreastapp.viewmore.suica

/**
 * 同じ利用日の履歴をまとめたもの。見出しには日付と合計金額を出す
 */
data class HistoryGroup(
    val dateText: String,
    val totalText: String,
    val items: List<HistoryFilter>
) {
    val headerTitle: String
        get() = "$dateText  $totalText"
}
