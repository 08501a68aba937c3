/*
 * An unknown boarding time gives false. Otherwise, boarding counts as available up to and
 * including the current instant in the boarding time's own zone.
 */
package jp.co.evvario.jreastapp.common.extension

import jp.co.evvario.jreastapp.model.routesearch.BoardingStation
import org.threeten.bp.ZonedDateTime

/**
 * 乗車がまだ可能か (乗車日時が過ぎていないか)。乗車日時が分からなければ不可とする
 */
fun BoardingStation.isBoardingAvailable(): Boolean {
    val boarding = getBoardingZonedDateOnTime() ?: return false
    // An equal instant is not before now, so boarding is still available at that very moment.
    return !boarding.isBefore(ZonedDateTime.now(boarding.zone))
}
