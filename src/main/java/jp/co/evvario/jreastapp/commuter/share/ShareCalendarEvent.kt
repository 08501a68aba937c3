/*
 * Holds one calendar event: start and end times in epoch millis, a title and a description.
 */
package jp.co.evvario.jreastapp.commuter.share

import logging.AppLogger

data class ShareCalendarEvent(
    val beginTime: Long,
    val endTime: Long,
    val title: String,
    val description: String
) {
    /**
     * Every construction logs all four fields under the ShareCalendarEvent tag.
     */
    init {
        AppLogger.tag("ShareCalendarEvent").log(
            "beginTime:" + beginTime + " \n" +
                    "endTime:" + endTime + " \n" +
                    "title:" + title + " \n" +
                    "description:" + description
        )
    }
}
