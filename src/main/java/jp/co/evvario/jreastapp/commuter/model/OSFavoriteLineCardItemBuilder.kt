/*
 * Builds the display data for one favorite line's card from that line's record and a map of
 * operation-status results. build looks up the line's status by serviceStatusId and treats the
 * entry with the lowest priority value as the one to show. That status then feeds private helpers
 * that produce the station range, delay minutes, time section, delay-detail visibilities and push
 * icon. No mutable state is kept between calls; every lookup goes through the injected
 * repositories.
 */
package jp.co.evvario.jreastapp.commuter.model

import android.graphics.drawable.Drawable
import android.view.View

import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine.CardItem
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine.DelayDetailInfo
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine.TimeSectionInfo
import jp.co.evvario.jreastapp.commuter.model.DelayIcons
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.operationstatus.CommuterError
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatusLinesMap
import jp.co.evvario.jreastapp.model.routesearch.RailwayLineIcon

import app.push2.FavoriteLineRepository

class OSFavoriteLineCardItemBuilder(
        private val drawableRepository: DrawableRepository,
        private val translationRepository: TextFormatter,
        private val colorRepository: ColorResolver,
        private val userSettingsRepository: UserSettingsStore,
        private val favoriteLineService: FavoriteLineRepository
) {

    /**
     * 特定特急の路線IDのプレフィックス
     */
    private val specificExpressPrefix = "950"

    /**
     * A null status gives an empty string. Values up to 99 are formatted into the minutes text, so
     * 15 yields that template filled with "15". Anything from 100 up shows the long-delay text
     * instead.
     */
    private fun getDelayMinute(displayedStatus: OpStatus?): String {
        return if (displayedStatus == null) {
            ""
        } else if (displayedStatus.delayMinute > 99) {
            translationRepository.getStringOrEmpty(R.string.delay_long_delay)
        } else {
            String.format(translationRepository.getStringOrEmpty(R.string.delay_minutes), displayedStatus.delayMinute.toString())
        }
    }

    /**
     * A missing start station hides the range (null) even if an end station exists. A missing end
     * station shows the start station alone. Only when both are present is the from-to template
     * used.
     */
    private fun getFromToStr(from: String?, to: String?): String? {
        if (from.isNullOrEmpty()) return null
        if (to.isNullOrEmpty()) return from

        return String.format(translationRepository.getStringOrEmpty(R.string.delay_direction_from_to), from, to)
    }

    /**
     * Push shows as on only if the weekday and time settings are both non-empty and the line is a
     * favorite. Any one of them missing gives the off icon.
     */
    private fun getPushSettingIconDrawable(jrId: String): Drawable? {
        return if (userSettingsRepository.getPushWeekSettings().isNotEmpty() && userSettingsRepository.getPushTimeSettings().isNotEmpty() && favoriteLineService.isFavorite(jrId)) {
            drawableRepository.getDrawable(R.drawable.ic_push_on)
        } else {
            drawableRepository.getDrawable(R.drawable.ic_push_off)
        }
    }

    /**
     * Resume time takes precedence over occurrence time. Each one is the first non-empty value
     * across the whole status list, so the two can come from different entries. With no status, no
     * list, or only blank times, the section is GONE with empty strings.
     */
    private fun getTimeSectionInfo(opLineStatus: OpLineStatus?): TimeSectionInfo {
        val resumeTime = opLineStatus?.statusList?.firstOrNull { it.resumeTime.isNotEmpty() }?.resumeTime ?: ""
        val occurrenceTime = opLineStatus?.statusList?.firstOrNull { it.occurrenceTime.isNotEmpty() }?.occurrenceTime ?: ""

        return when {
            resumeTime.isNotEmpty() -> TimeSectionInfo(
                    translationRepository.getStringOrEmpty(R.string.resume_time),
                    opLineStatus?.statusList?.firstOrNull { it.resumeTime.isNotEmpty() }?.resumeTime ?: "",
                    View.VISIBLE)

            occurrenceTime.isNotEmpty() -> TimeSectionInfo(
                    translationRepository.getStringOrEmpty(R.string.occurrence_time),
                    opLineStatus?.statusList?.firstOrNull { it.occurrenceTime.isNotEmpty() }?.occurrenceTime ?: "",
                    View.VISIBLE)
            else -> TimeSectionInfo(
                    "",
                    "",
                    View.GONE)
        }
    }


    /**
     * カードを生成する
     * @param favoriteLine お気に入り路線
     * @param opStatuses 運行状況情報
     * @return カードデータ
     */
    fun build(
            favoriteLine: FavoriteLine,
            opStatuses: OpStatusLinesMap
    ): CardItem {

        val icon = RailwayLineIcon(
                favoriteLine.iconName,
                favoriteLine.railKind,
                false,
                favoriteLine.color
        )

        // This may be null when the map has no entry for the line. Every field below then falls
        // back to its normal-service or empty form.
        val displayedStatusLineStatus = opStatuses.lineStatuses[favoriteLine.serviceStatusId]

        // Each status-dependent field uses the entry with the smallest priority value. An empty or
        // missing list makes that null, so delayStatus falls back to the normal-service text.
        return CardItem(
                jrId = favoriteLine.jrId,
                lineStatus = displayedStatusLineStatus,
                updateTime = opStatuses.updateTime,
                lineName = favoriteLine.displayName,
                lineIcon = drawableRepository.getRailwayLineIconDrawable(icon),
                lineColor = colorRepository.parseColor(favoriteLine.color),
                delayFromStationToStation = getFromToStr(
                        displayedStatusLineStatus?.statusList?.minByOrNull { it.priority }?.delayFromStation,
                        displayedStatusLineStatus?.statusList?.minByOrNull { it.priority }?.delayToStation),
                delayStatus = displayedStatusLineStatus?.statusList?.minByOrNull { it.priority }?.delayStatus
                        ?: translationRepository.getStringOrEmpty(R.string.favorite_line_normal_service_status),
                getTimeSectionInfo(displayedStatusLineStatus),
                getDelayMinute(displayedStatusLineStatus?.statusList?.minByOrNull { it.priority }),
                makeDelayDetailInfo(favoriteLine, opStatuses, displayedStatusLineStatus?.statusList?.minByOrNull { it.priority }),
                getPushSettingIconDrawable(favoriteLine.jrId),
                displayedStatusLineStatus?.statusList?.minByOrNull { it.priority }
        )
    }

    /**
     * The four visibility arguments appear in a fixed order, and each return below sets exactly
     * one of them to VISIBLE. The checks run in order and the first match wins.
     */
    private fun makeDelayDetailInfo(
            favoriteLine: FavoriteLine,
            opStatuses: OpStatusLinesMap,
            displayedStatus: OpStatus?
    ): DelayDetailInfo {
        // This runs before the serviceStatusId check, so a line whose jrId starts with "950"
        // always gets the third panel and no icon, even without a status id.
        if (favoriteLine.jrId.startsWith(specificExpressPrefix))
            return DelayDetailInfo(View.GONE, View.GONE, View.VISIBLE, View.GONE, null)

        // A line with no status id cannot be looked up, so it shows the second panel with the
        // no-service icon.
        if (favoriteLine.serviceStatusId == null) {
            val iconDrawable = drawableRepository.getDelayIconDrawable(
                    DelayIcons.NO_SERVICE.delayIconId)
            return DelayDetailInfo(View.GONE, View.VISIBLE, View.GONE, View.GONE, iconDrawable)
        }

        // Only SERVER_ERROR and SYSTEM_MAINTENANCE switch to the fourth panel. Any other error
        // value falls through to the normal delay-icon path.
        if (opStatuses.lineStatuses[favoriteLine.serviceStatusId]?.commuterError != null) {
            if (opStatuses.lineStatuses[favoriteLine.serviceStatusId]?.commuterError == CommuterError.SERVER_ERROR) {
                return DelayDetailInfo(View.GONE, View.GONE, View.GONE, View.VISIBLE, null)
            }
            if (opStatuses.lineStatuses[favoriteLine.serviceStatusId]?.commuterError == CommuterError.SYSTEM_MAINTENANCE) {
                return DelayDetailInfo(View.GONE, View.GONE, View.GONE, View.VISIBLE, null)
            }
        }

        // The icon id is the displayed status's delayIcon as a string. With no displayed status it
        // falls back to the NORMAL icon.
        val iconDrawable = drawableRepository.getDelayIconDrawable(displayedStatus?.delayIcon?.toString() ?: DelayIcons.NORMAL.delayIconId)
        return DelayDetailInfo(View.VISIBLE, View.GONE, View.GONE, View.GONE, iconDrawable)
    }
}
