/*
 * Builds the detail content for one train-location target. It looks up the target's tile in a map
 * of train info, takes the trains on lane 1 of the chosen side, and turns each one into a detail
 * item through the injected generator. The screen display mode chooses between full content, which
 * lists every item, and no-detail content, which carries only a message. Both kinds carry an
 * analytics parameter built from the first train's item and the train count. Failures while
 * creating items are logged and swallowed, not propagated.
 */
package app.display.detail

import timber.log.Timber
import java.util.UUID
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.operationstatus.DetailContent
import jp.co.evvario.jreastapp.model.operationstatus.DetailContentAnalyticsParameter
import jp.co.evvario.jreastapp.model.operationstatus.FullDetailContent
import jp.co.evvario.jreastapp.model.operationstatus.NoDetailContent
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenTimetableRowsItem
import jp.co.evvario.jreastapp.model.operationstatus.TrainLocationDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.ZairaisenDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.model.ScreenDisplayMode
import jp.co.evvario.jreastapp.model.operationstatus.model.ScreenDisplayModeType
import jp.co.evvario.jreastapp.model.operationstatus.model.Train
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel

class DetailItemsGenerator(
    private val itemGenerator: TrainLocationDetailGenerator,
    private val translationRepository: TextFormatter
) {

    /**
     * If no items are built, the analytics parameter falls back to the default one, even when
     * trains holds entries.
     */
    private fun createFullDetailContent(
        trains: List<Train>?,
        type: TrainLocationInfoType
    ): FullDetailContent {
        val items = createDetailItems(trains, type)
        return FullDetailContent(
            items = items,
            analyticsParameter = createAnalyticsParameter(items.firstOrNull(), trains?.size)
        )
    }

    /**
     * Fills the analytics fields by the item's concrete kind, and any other kind, or null, gives
     * the default parameter. trainCount is the list size as text, so 3 trains give "3", and it is
     * empty when the list is null.
     */
    private fun createAnalyticsParameter(
        item: TrainLocationDetailItem?,
        loadTrainsSize: Int?
    ): DetailContentAnalyticsParameter {
        return when (item) {
            is ZairaisenDetailItem -> {
                // The congestion rate is sent as its resolved string, which is empty when there is
                // no congestion item.
                val congestionRate = item.congestionRateItem?.let {
                    translationRepository.getStringOrEmpty(it.textResId)
                }
                DetailContentAnalyticsParameter(
                    trainType = item.trainTypeText.orEmpty(),
                    trainNickname = item.trainName.orEmpty(),
                    trainDestination = item.destination.orEmpty(),
                    trainDelayMinute = item.delayMinuteItem?.text.orEmpty(),
                    trainCongestionRateClass = congestionRate.orEmpty(),
                    trainCount = loadTrainsSize?.toString().orEmpty()
                )
            }

            is ShinkansenDetailItem -> {
                // Assumes the timetable item is a rows item, and the cast throws for any other
                // type.
                val timetableRowItem =
                    item.timetableItem as ShinkansenTimetableRowsItem

                // The nickname comes from the first hensei row's header text, and the congestion
                // rate keeps its default.
                DetailContentAnalyticsParameter(
                    trainType = item.trainTypeText.orEmpty(),
                    trainNickname = timetableRowItem.henseiRows.firstOrNull()?.headerText.orEmpty(),
                    trainDestination = joinLocalLabels(item),
                    trainDelayMinute = item.delayMinuteItem?.text.orEmpty(),
                    trainCount = loadTrainsSize?.toString().orEmpty()
                )
            }

            else -> DetailContentAnalyticsParameter()
        }
    }

    private fun createFirstTrainDetailItem(
        trains: List<Train>?,
        type: TrainLocationInfoType
    ): TrainLocationDetailItem? {
        // A failure is logged and yields no item.
        return try {
            // Only the first train is converted, so later trains cannot make this step fail.
            trains?.firstOrNull()?.let { train ->
                itemGenerator.createDetailItem(train, type)
            }
        } catch (e: Throwable) {
            Timber.tag("tryOptional").d(e.localizedMessage)
            null
        }
    }

    private fun createDetailItems(
        trains: List<Train>?,
        type: TrainLocationInfoType
    ): List<TrainLocationDetailItem> {
        // A failure is logged and yields an empty list.
        return try {
            // If one train fails, the whole list is discarded, not just that train's item.
            trains?.map { train ->
                itemGenerator.createDetailItem(train, type)
            }
        } catch (e: Throwable) {
            Timber.tag("tryOptional").d(e.localizedMessage)
            null
        }.orEmpty()
    }

    /**
     * Destinations A, null and B give "A・B", and no labels give "".
     */
    private fun joinLocalLabels(item: ShinkansenDetailItem) =
        item.localLabels
            .mapNotNull { it.destination }
            .joinToString("・")

    private fun findTrains(
        target: TrainLocationModalViewModel.Target,
        trainInfos: Map<String, TrainInfo>
    ): List<Train>? {
        // Returns null when the tile is unknown or when the chosen side or its lane 1 is missing.
        // Callers treat null as having no trains.
        val trainInfo = trainInfos[target.tileId] ?: return null
        val branch = if (target.isLeftSide) trainInfo.leftSide else trainInfo.rightSide
        return branch?.lane1?.trains
    }

    /**
     * Each call makes a fresh random UUID, so repeated contents for the same target differ by
     * uuid. The message is the Japanese text, or empty when absent.
     */
    private fun createNoDetailContent(
        mode: ScreenDisplayMode,
        trains: List<Train>?,
        type: TrainLocationInfoType
    ): NoDetailContent = NoDetailContent(
        uuid = UUID.randomUUID(),
        message = mode.message?.ja.orEmpty(),
        analyticsParameter = createAnalyticsParameter(
            item = createFirstTrainDetailItem(
                trains = trains,
                type = type
            ),
            loadTrainsSize = trains?.size
        )
    )

    fun createDetailContent(
        target: TrainLocationModalViewModel.Target,
        trainInfoMap: Map<String, TrainInfo>,
        screenDisplayMode: ScreenDisplayMode,
        trainLocationInfoType: TrainLocationInfoType
    ): DetailContent {
        val trains = findTrains(
            target = target,
            trainInfos = trainInfoMap
        )
        // Every mode other than NO_DETAIL_INFO yields full content.
        return if (screenDisplayMode.mode == ScreenDisplayModeType.NO_DETAIL_INFO) {
            createNoDetailContent(
                mode = screenDisplayMode,
                trains = trains,
                type = trainLocationInfoType
            )
        } else {
            createFullDetailContent(
                trains = trains,
                type = trainLocationInfoType
            )
        }
    }

    /**
     * Passes its arguments unchanged to createDetailContent.
     */
    fun generate(
        target: TrainLocationModalViewModel.Target,
        tileIdTrainInfoMap: Map<String, TrainInfo>,
        screenDisplayMode: ScreenDisplayMode,
        infoType: TrainLocationInfoType
    ): DetailContent = createDetailContent(target, tileIdTrainInfoMap, screenDisplayMode, infoType)
}
