/*
 * Turns a searched route into a calendar event. The start and end times come from the first
 * segment's departure and the last segment's arrival, and the title names both end stations.
 * toCalendarEvent drives helpers that build the description from a summary header, one text block
 * per segment and a footer, all formatted through TextFormatter. The fare shown follows the user's
 * fare setting. Each segment's direct-operation flags decide which of its parts appear.
 */
package jp.co.evvario.jreastapp.commuter.share

import androidx.lifecycle.ViewModel
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route

class ShareCalendarViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val translationRepository: TextFormatter
) : ViewModel() {

    fun toCalendarEvent(route: Route): ShareCalendarEvent {
        // route.lines must not be empty, because first() and last() throw on an empty list.
        val startPoint = route.lines.first().from
        val goalPoint = route.lines.last().to

        val startTime = startPoint.toEpochMillis()
        val endTime = goalPoint.toEpochMillis()
        val title = eventTitle(startPoint, goalPoint)
        val description = buildDescription(route)

        return ShareCalendarEvent(startTime, endTime, title, description)
    }

    /**
     * A station without a date falls back to Long.MIN_VALUE for the event time.
     */
    private fun BoardingStation.toEpochMillis(): Long =
        date?.toInstant()?.toEpochMilli() ?: Long.MIN_VALUE

    private fun eventTitle(startPoint: BoardingStation, goalPoint: BoardingStation): String =
        translationRepository.getFormattedString(
            R.string.share_calendar_title,
            startPoint.name, goalPoint.name
        )

    private fun buildDescription(route: Route): String =
        summaryHeader(route) + lineDetails(route) +
                translationRepository.getStringOrEmpty(R.string.share_calendar_footer)

    private fun summaryHeader(route: Route): String {

        // The cash fare is used only when the setting is CASH; any other setting shows the IC
        // fare.
        val isCash = userSettingsRepository.getFareSettings() == FareSettings.CASH
        val fareText = if (isCash) route.fareWithSeparator() else route.fareIcWithSeparator()

        return "------------------------------\n" +
                translationRepository.getFormattedString(
                    R.string.share_calendar_duration, route.accuracy.displayString()
                ) +
                translationRepository.getFormattedString(R.string.share_calendar_fare, fareText) +
                translationRepository.getFormattedString(
                    R.string.share_calendar_transfer_count, route.transferCount
                ) +
                "------------------------------\n"
    }

    private fun lineDetails(route: Route): String {

        return route.lines.mapIndexed { index, line ->

            val isNonDirect =
                !line.directOperationDeparture && !line.directOperationArrival
            // With departure true and arrival false, only the departure block is written. The
            // reverse writes only the arrival block. If both flags are true, neither block runs
            // and the segment adds an empty string. For example, a segment with (true, false)
            // followed by one with (false, true) prints one departure and one arrival between
            // them.
            val isDirectDeparture =
                line.directOperationDeparture && !line.directOperationArrival
            val isDirectArrival =
                !line.directOperationDeparture && line.directOperationArrival

            // For the first segment, index - 1 is -1, so this gives null and no change time is
            // printed.
            val previousLine = route.lines.getOrNull(index - 1)

            buildString {
                if (isNonDirect || isDirectDeparture) {
                    append(changeTimeText(line, previousLine))
                    append(
                        translationRepository.getFormattedString(
                            R.string.share_calendar_departure,
                            line.from.fourDigitTimeForHeader()
                        )
                    )
                    append(stationAddressLabel(line.from))
                    append(departureStationLine(line))
                    append("｜\n")
                    append(segmentDetail(line))
                    append("｜\n")
                }
                if (isNonDirect || isDirectArrival) {
                    append(arrivalPlatformLine(line))
                    append(
                        translationRepository.getFormattedString(
                            R.string.share_calendar_arrival,
                            line.to.fourDigitTimeForHeader()
                        )
                    )
                    append(stationAddressLabel(line.to))
                    append("\n")
                }
            }
        }.joinToString("")
    }

    private fun stationAddressLabel(routePoint: BoardingStation): String {
        val address = routePoint.address
        return buildString {
            when {
                // A null address or a blank street prints the station name alone, as 【name】;
                // otherwise it prints 【name：street】.
                address?.street.isNullOrBlank() ->
                    append("【${routePoint.name}】\n")
                else ->
                    append("【${routePoint.name}：${routePoint.address?.street}】\n")
            }
        }
    }

    private fun departureStationLine(line: RailwayLine): String {
        // A blank platform name drops the whole line, including the ｜ prefix.
        return if (line.from.platformName.isNotBlank()) {
            "｜　${departurePlatformLabel(line)}\n"
        } else ""
    }

    private fun departurePlatformLabel(line: RailwayLine): String =
        if (line.isBus) {
            translationRepository.getFormattedString(
                R.string.share_calendar_bus_departure,
                line.from.platformName
            )
        } else {
            line.from.platformNameWithSuffix()
        }

    private fun changeTimeText(line: RailwayLine, prevLine: RailwayLine?): String {
        val changeTime = line.changeTime
        // The change time appears only between two non-walking segments and only when changeTime
        // is set.
        return if (prevLine != null
            && !prevLine.isWalking
            && !line.isWalking
            && changeTime != null
        ) {
            translationRepository.getFormattedString(
                R.string.share_calendar_change_time,
                changeTime.displayString()
            )
        } else ""
    }

    private fun segmentDetail(segment: RailwayLine): String {
        // Walking segments replace the line name and bound-for lines with the gate and the walking
        // distance or time.
        if (segment.isWalking) {
            return walkingDetail(segment)
        }
        return buildString {
            append("｜　${segment.name}\n")
            if (segment.boundFor.isNotBlank()) {
                append("｜　${segment.boundFor}\n")
            }
        }
    }

    private fun walkingDetail(line: RailwayLine): String {
        val gatePart = if (!line.from.gateName.isNullOrBlank()) {
            "｜　${line.from.gateName}\n"
        } else ""

        // When distance is the string "000", only the time on board is formatted and the distance
        // is left out.
        val distancePart = if (line.distance != "000") {
            translationRepository.getFormattedString(
                R.string.share_calendar_walking_distance_time,
                line.distance, line.timeOnBoard
            )
        } else {
            translationRepository.getFormattedString(R.string.share_calendar_walking_time, line.timeOnBoard)
        }

        return gatePart + distancePart
    }

    private fun arrivalPlatformLine(line: RailwayLine): String {
        // Mirrors departureStationLine for the arrival side, using the bus wording when line.isBus
        // is true.
        return if (line.to.platformName.isNotBlank()) {
            "｜　${arrivalStationLine(line)}\n"
        } else ""
    }

    private fun arrivalStationLine(line: RailwayLine): String =
        if (line.isBus) {
            translationRepository.getFormattedString(
                R.string.share_calendar_bus_arrival,
                line.to.platformName
            )
        } else {
            line.to.platformNameWithSuffix()
        }
}
