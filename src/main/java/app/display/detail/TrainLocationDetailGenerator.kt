/*
 * Maps a Train and its TrainLocationInfoType to the matching detail item, with createDetailItem
 * choosing the shinkansen or zairaisen builder. Each builder reads the train's
 * organizationBasicInfo list and organizationDetail.timetableInfo. It hands the formatting of
 * delay, train type, icons, names, car counts and timetable rows to the injected generators. The
 * timetable info is cast to ShinkansenTimetableInfo or NormalTimetableInfo according to the
 * branch, so the info type passed in must match the train's timetable type or a ClassCastException
 * follows. Every item built gets a new random UUID.
 */
package app.display.detail

import java.util.UUID

import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.model.operationstatus.CongestionRateItem
import jp.co.evvario.jreastapp.model.operationstatus.DetailLocalLabel
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.TrainLocationDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.ZairaisenDetailItem
import jp.co.evvario.jreastapp.model.operationstatus.model.CongestionRate
import jp.co.evvario.jreastapp.model.operationstatus.model.NormalTimetableInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.OrganizationBasicInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.ShinkansenTimetableInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.Train
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CarsTextGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CongestionRateItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayMinuteTextGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableItemBuilder
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainTypeTextGenerator as TrainTypeGenerator

class TrainLocationDetailGenerator(
    private val urlItemGenerator: ImagePathGenerator,
    private val trainTypeGenerator: TrainTypeGenerator,
    private val nameGenerator: HenseiNicknameFormatter,
    private val delayMinuteGenerator: DelayMinuteTextGenerator,
    private val congestionIconResIdGenerator: CongestionRateItemGenerator,
    private val carsCountGenerator: CarsTextGenerator,
    private val carInfoGenerator: RepositoryWrapper,
    private val timetableItemGenerator: TimetableItemBuilder,
    private val userInformationRepository: UserInformationRepository
) {

    /**
     * Builds one label per organization entry from the nickname label, the formatted destination
     * and the raw line color code.
     */
    private fun createDetailLocalLabel(organizationBasicInfo: OrganizationBasicInfo): DetailLocalLabel =
        DetailLocalLabel(
            name = nameGenerator.createOrganizationNicknameLabel(organizationBasicInfo),
            destination = trainTypeGenerator.createDestinationText(organizationBasicInfo.destination),
            lineColorCode = organizationBasicInfo.lineColorCode
        )

    /**
     * Only the first organization entry's congestion rate is read, and first() throws
     * NoSuchElementException on an empty list. The nullable result is used only by the ZAIRAISEN
     * branch.
     */
    private fun congestionRateItem(train: Train):CongestionRateItem? {
        val congestionRate: CongestionRate = train.organizationBasicInfo.first().congestionRate

        return congestionIconResIdGenerator.createCongestionRateItem(congestionRate)
    }

    private fun createShinkansenDetailItem(train: Train): ShinkansenDetailItem {
        val organizationBasicInfo = train.organizationBasicInfo

        val item = ShinkansenDetailItem(
            uuid = UUID.randomUUID(),
            delayMinuteItem = delayMinuteGenerator.createDelayItem(train.delayMinute),
            trainTypeText = trainTypeGenerator.createTrainTypeText(train.type),
            trainIconUrls = organizationBasicInfo.take(2).map {
                urlItemGenerator.getPngPath(it.trainIconMaterialCode)
            },
            localLabels = organizationBasicInfo.map { createDetailLocalLabel(it) },
            carsInfoList = carInfoGenerator.createCarsInfoList(train.organizationDetail.timetableInfo as ShinkansenTimetableInfo),
            timetableItem = timetableItemGenerator.createShinkansenTimetableRowsItem(train.organizationDetail.timetableInfo as ShinkansenTimetableInfo)
        )
        return item
    }

    private fun createZairaisenDetailItem(
        train: Train, congestionRateItem: CongestionRateItem?
    ): ZairaisenDetailItem {
        // A zairaisen item describes only the first organization entry, so any further entries are
        // ignored here.
        val organizationBasicInfo = train.organizationBasicInfo.first()
        val organizationDetail: NormalTimetableInfo = train.organizationDetail.timetableInfo as NormalTimetableInfo
        // userId is read from UserInformationRepository each time an item is built, so it is the
        // id current at creation time.
        return ZairaisenDetailItem(
            uuid = UUID.randomUUID(),
            trainTypeIconUrl = urlItemGenerator.getTrainTypeIconPath(train),
            trainTypeText = trainTypeGenerator.createTrainTypeText(train.type),
            trainIconUrl = urlItemGenerator.getPngPath(organizationBasicInfo.trainIconMaterialCode),
            lineName = organizationBasicInfo.lineName.ja,
            destination = trainTypeGenerator.createDestinationText(organizationBasicInfo.destination),
            trainName = nameGenerator.createOrganizationNicknameLabel(organizationBasicInfo),
            delayMinuteItem = delayMinuteGenerator.createDelayItem(train.delayMinute),
            congestionRateItem = congestionRateItem,
            carsCount = carsCountGenerator.formatCarsText(train.cars),
            timetableItem = timetableItemGenerator.createNormalLineTimetableItem(organizationDetail),
            userId = userInformationRepository.getUserId()
        )
    }

    fun createDetailItem(
        train: Train, infoType: TrainLocationInfoType
    ): TrainLocationDetailItem {
        // This when has no else branch, so it must cover every TrainLocationInfoType. A new type
        // will not compile until a branch is added for it.
        return when (infoType) {
            TrainLocationInfoType.ZAIRAISEN -> createZairaisenDetailItem(
                train, this.congestionRateItem(train)
            )
            // Express trains get no congestion item: null is passed, and congestionRateItem is not
            // called at all.
            TrainLocationInfoType.ZAIRAISENEXPRESS -> createZairaisenDetailItem(train, null)
            TrainLocationInfoType.SHINKANSEN -> createShinkansenDetailItem(train)
        }
    }
}
