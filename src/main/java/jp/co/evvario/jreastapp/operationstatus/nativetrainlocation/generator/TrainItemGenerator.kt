/*
 * Converts a Train into the item drawn for it in the train location display, choosing
 * ZairaisenItem or ShinkansenItem by TrainLocationInfoType. Every text, icon path, congestion icon
 * and color comes from one of the injected generators; this class only decides which organization
 * data feeds which generator. The two conventional types use just the first organization entry,
 * while the Shinkansen type uses every entry.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.BottomLocalLabel
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenItem
import jp.co.evvario.jreastapp.model.operationstatus.TrainItem
import jp.co.evvario.jreastapp.model.operationstatus.ZairaisenItem
import jp.co.evvario.jreastapp.model.operationstatus.model.OrganizationBasicInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.Train
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType
import app.display.detail.HenseiNicknameFormatter as TrainNameGenerator

class TrainItemGenerator(
    private val iconUrlItemGenerator: ImagePathGenerator,
    private val trainTypeFieldTextGenerator: TrainTypeTextGenerator,
    private val congestionIconResIdGenerator: CongestionRateItemGenerator,
    private val delayMinuteGenerator: DelayMinuteTextGenerator,
    private val trainNameGenerator: TrainNameGenerator,
    private val localLabelColorGenerator: ColorLabelParser,
) {
    private fun createZairaisenItem(
        organizationBasicInfo: OrganizationBasicInfo,
        train: Train,
        congestionIconResId: Int?,
    ): ZairaisenItem {
        // All fields come from the organization passed in, except the train type and delay, which
        // come from the Train itself.
        val trainIconUrl = iconUrlItemGenerator.getPngPath(organizationBasicInfo.trainIconMaterialCode)
        val trainNameText = trainTypeFieldTextGenerator.fromTrainType(train.type)
        val destinationText = trainTypeFieldTextGenerator.fromOrganization(organizationBasicInfo)
        val delayText = delayMinuteGenerator.formatDelayText(train.delayMinute)
        val lineColor = localLabelColorGenerator.parseColor(organizationBasicInfo.lineColorCode)

        return ZairaisenItem(
            delayMinuteText = delayText,
            trainIconUrl = trainIconUrl,
            congestionIconResId = congestionIconResId,
            trainTypeName = trainNameText,
            destination = destinationText,
            localLabelColor = lineColor,
        )
    }

    private fun createShinkansenItem(train: Train, isSpecial: Boolean): ShinkansenItem {
        // Icons and labels always follow the reversed organization order, but colors follow it
        // only when isSpecial is true; e.g. organizations A,B with isSpecial false give icons B,A
        // and colors A,B.
        val shinkansenHeigouOrganizations = train.organizationBasicInfo.reversed()
        val filteredOrgs =
            if (isSpecial) shinkansenHeigouOrganizations else train.organizationBasicInfo
        val lineColorCodeList: List<String> = filteredOrgs.map { it.lineColorCode }

        val trainIconUrls = shinkansenHeigouOrganizations.map {
            iconUrlItemGenerator.getPngPath(it.trainIconMaterialCode)
        }
        val heigouTrainTypeAndDestination = shinkansenHeigouOrganizations.map {
            val trainType = trainNameGenerator.getTrainName(it)
            BottomLocalLabel(
                name = trainTypeFieldTextGenerator.formatTrainName(trainType),
                destination = trainTypeFieldTextGenerator.formatDestination(it.destination),
            )
        }

        val delayText = delayMinuteGenerator.formatDelayText(train.delayMinute)
        // Codes that parse to null are dropped, so the color list can be shorter than the label
        // list.
        val lineColor = localLabelColorGenerator.parseColors(lineColorCodeList).filterNotNull()

        return ShinkansenItem(
            delayMinuteText = delayText,
            trainIconUrls = trainIconUrls,
            bottomLocalLabels = heigouTrainTypeAndDestination,
            localLabelColors = lineColor,
        )
    }

    fun generateTrainItem(
        train: Train,
        locationInfoType: TrainLocationInfoType,
        isSpecial: Boolean,
    ): TrainItem {
        // first() throws NoSuchElementException when the train has no organization entries, even
        // for the Shinkansen branch, which does not use this value.
        val selectedOrganization = train.organizationBasicInfo.first()
        return when (locationInfoType) {
            // Only this type looks up a congestion icon, taken from the first organization's
            // congestionRate.
            TrainLocationInfoType.ZAIRAISEN ->
                createZairaisenItem(
                    selectedOrganization,
                    train,
                    congestionIconResIdGenerator.getCongestionRateIcon(
                        selectedOrganization.congestionRate
                    )
                )

            // The express type gets no congestion icon.
            TrainLocationInfoType.ZAIRAISENEXPRESS ->
                createZairaisenItem(selectedOrganization, train, null)

            TrainLocationInfoType.SHINKANSEN ->
                createShinkansenItem(train, isSpecial)
        }
    }

    /**
     * Passes isLeftSide through as the isSpecial argument.
     */
    fun createTrainItem(
        train: Train,
        infoType: TrainLocationInfoType,
        isLeftSide: Boolean,
    ): TrainItem = generateTrainItem(train, infoType, isLeftSide)
}
