/*
 * Turns a via-station timetable into display state for the arrival and departure times. Each time
 * holds a text, a visibility, a color resource and an optional on-schedule text. It also holds the
 * visibility of a spacer used when only one time is shown.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import android.view.View
import androidx.annotation.ColorRes
import jp.co.evvario.jreastapp.model.routesearch.ViaTimetable
import app.common.ColorIds

/**
 * 経由駅の表示
 * 表示時刻には、ディレイ発生に伴って、順調ダイヤの表示が存在する
 * @param arrival 到着時刻+順調ダイヤ
 * @param departure 出発時刻+順調ダイヤ
 * @param spaceForCenteringVisibility [arrival] と [departure] の片方のみ表示時、表示しない方の領域幅確保設定を行う表示状態
 */
data class ItemViaStationTimetable(
    val arrival: TextState,
    val departure: TextState,
    val spaceForCenteringVisibility: Int,
) {

    data class TextState(val text: String, val visibility: Int, @ColorRes val color: Int, val onTimeText: String, val onTimeVisibility: Int) {

        companion object {

            fun empty() = TextState("", View.GONE, 0, "", View.GONE)

            fun plain(date: String) = TextState(date, View.VISIBLE, ColorIds.timeDefault, "", View.GONE)

            fun delayed(date: String, onTimeDate: String) = TextState(date, View.VISIBLE, ColorIds.timeDelayed, onTimeDate, View.VISIBLE)

            fun changed(date: String) = TextState(date, View.VISIBLE, ColorIds.timeOnSchedule, "", View.GONE)
        }
    }

    companion object {

        /**
         * @param arrival 到着
         * @param departure 出発
         * @return [arrival] が表示されていれば [arrival] の、そうでなければ [departure] の [TextState.onTimeVisibility]
         */
        private fun selectSpace(arrival: TextState, departure: TextState): Int {
            // The spacer follows the on-time text visibility of whichever time is shown, arrival
            // first; when neither is shown it takes departure's, which is GONE.
            return if (arrival.visibility == View.VISIBLE) {
                arrival.onTimeVisibility
            } else {
                departure.onTimeVisibility
            }
        }

        /**
         * 時刻の文字列 (出発時刻、なければ到着時刻)
         */
        fun textOf(timetable: ViaTimetable?): String? = fromTimetable(timetable).let {
            // For a null timetable both states are empty, so this returns an empty string, not
            // null.
            if (it.departure.visibility == View.VISIBLE) it.departure.text else it.arrival.text
        }

        /**
         * [ViaTimetable] から表示用の状態を作成する
         */
        fun fromTimetable(timetable: ViaTimetable?): ItemViaStationTimetable {
            val arrival = timetable?.arrival.toTextState()
            val departure = timetable?.departure.toTextState()

            val space = selectSpace(arrival, departure)

            return ItemViaStationTimetable(
                arrival,
                departure,
                space
            )
        }

        /**
         * Example: date 10:05 with onTimeDate 10:00 gives delayed, showing 10:05 in the delayed
         * color with 10:00 visible. Equal values give changed, with the on-schedule color and no
         * extra text. No onTimeDate gives plain.
         */
        private fun ViaTimetable.Item?.toTextState(): TextState {
            return when {
                this == null -> TextState.empty()
                onTimeDate == null -> TextState.plain(date)
                date == onTimeDate -> TextState.changed(date)
                else -> TextState.delayed(date, onTimeDate)
            }
        }
    }
}
