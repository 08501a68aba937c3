/*
 * Chooses the colour of a shown time from the train's realtime status: on time, delayed, or the
 * default colour when there is no realtime data.
 */
package jp.co.evvario.jreastapp.common.extension

import app.common.ColorIds
import jp.co.evvario.jreastapp.model.routesearch.RealtimeStatus

/**
 * 運行状況に応じた時刻の表示色
 */
val RealtimeStatus.realtimeStatusIconRes: Int
    get() = when (this) {
        RealtimeStatus.ON_TIME -> ColorIds.timeOnSchedule
        RealtimeStatus.DELAY -> ColorIds.timeDelayed
        RealtimeStatus.UNSUPPORTED,
        RealtimeStatus.NO_INFORMATION -> ColorIds.timeDefault
    }
