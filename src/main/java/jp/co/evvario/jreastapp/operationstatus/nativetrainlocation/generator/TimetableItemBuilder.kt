/*
 * Builds the timetable item for a train. createNormalLineTimetableItem handles one
 * NormalTimetableInfo, and createShinkansenTimetableRowsItem handles up to two Hensei, the
 * kitenTokyokata and shutenkata ones. In each case a masked timetable becomes a maintenance item
 * carrying a message; otherwise rows are produced through TimetableRowItemGenerator, and two
 * Hensei are split into a shared section and per-Hensei sections. Headers come from the injected
 * HenseiNicknameFormatter. A missing maintenance message is logged and replaced by an empty
 * string.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenHenseiRowItem
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenMaintenanceItem
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenTimetableRowsItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableMaintenanceItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableRowItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableRowsItem
import jp.co.evvario.jreastapp.model.operationstatus.model.Hensei
import jp.co.evvario.jreastapp.model.operationstatus.model.NormalTimetableInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.ShinkansenTimetableInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.Timetable
import logging.AppLogger
import app.display.detail.HenseiNicknameFormatter as TrainNameGenerator

/**
 * 時刻表アイテムの生成を担当する。
 */
class TimetableItemBuilder(
    private val timetableRowItemGenerator: TimetableRowItemGenerator,
    private val timetableSubsequentInfoItemGenerator: SubsequentInfoItemGenerator,
    private val trainNameGenerator: TrainNameGenerator,
) {
    /**
     * Unlike the Shinkansen paths, normal-line rows use generateRowItem with the info's
     * significantDelay, giving one row per timetable entry in order.
     */
    private fun getTimetableRows(timetableInfo: NormalTimetableInfo): List<TimetableRowItem> {
        return timetableInfo.timetable.map { timetable ->
            with(timetableRowItemGenerator) {
                timetable.generateRowItem(timetableInfo.significantDelay)
            }
        }
    }

    /**
     * Fallback used only when a masked timetable has no Japanese maintenance message; it logs that
     * case and yields an empty message so an item can still be built.
     */
    private fun getMaintenanceMessage(): String {
        AppLogger.tag("TimetableItemGenerator").log("timetableInfo isMask is true but maintenanceMessage is null")
        return ""
    }

    private data class HeigoHeaderStrings(
        val connectedHeader: String,
        val kitenHeader: String,
        val shutenHeader: String,
    )

    private fun pairHeaderStrings(
        henseiKitenTokyokata: Hensei,
        henseiShutenkata: Hensei,
    ): HeigoHeaderStrings {
        /**
         * The two count as one train only when nickname, nicknameNo and timetableInfo all match.
         * The shared header then shows one label; otherwise it shows both labels joined by ・, e.g.
         * labels A and B give A・B.
         */
        val isSameTrain = henseiKitenTokyokata.nickname == henseiShutenkata.nickname
                && henseiKitenTokyokata.nicknameNo == henseiShutenkata.nicknameNo
                && henseiKitenTokyokata.timetableInfo == henseiShutenkata.timetableInfo

        /**
         * A null name becomes an empty label, so a joined header can start or end with ・.
         */
        val kitenLabel = trainNameGenerator.getTwoDigitTrainName(henseiKitenTokyokata).orEmpty()
        val shutenLabel = trainNameGenerator.getTwoDigitTrainName(henseiShutenkata).orEmpty()

        val headigoHeaderLabel = if (isSameTrain) {
            kitenLabel
        } else {
            "$kitenLabel・${shutenLabel}"
        }

        return HeigoHeaderStrings(
            connectedHeader = headigoHeaderLabel,
            kitenHeader = kitenLabel,
            shutenHeader = shutenLabel
        )
    }

    private fun buildMaintenanceItem(
        kitenHensei: Hensei,
        shutenHensei: Hensei,
    ): TimetableItem {
        // If either side is masked, the pair becomes one maintenance item under the shared header;
        // the connected rows are built only when neither side is masked.
        val isEitherMasked = kitenHensei.timetableInfo?.isMasked == true
                || shutenHensei.timetableInfo?.isMasked == true

        return if (!isEitherMasked) {
            buildConnectedRows(kitenHensei, shutenHensei)
        } else {
            val headers = pairHeaderStrings(kitenHensei, shutenHensei)
            // The kiten side's message wins, then the shutenkata side's, then the logged empty
            // fallback in createMaintenanceItem.
            val maintenanceMessage = kitenHensei.timetableInfo?.maintenanceMessage?.ja
                ?: shutenHensei.timetableInfo?.maintenanceMessage?.ja
            createMaintenanceItem(headers.connectedHeader, maintenanceMessage)
        }
    }

    private fun buildConnectedRows(
        kitenHensei: Hensei,
        shutenHensei: Hensei,
    ): ShinkansenTimetableRowsItem {
        val headers = pairHeaderStrings(kitenHensei, shutenHensei)
        val (connectedRows, kitenTokyokataRows, shutenkataRows) = splitAtDivergence(kitenHensei, shutenHensei)

        val heigoRows = mutableListOf(
            ShinkansenHenseiRowItem(headers.connectedHeader, connectedRows),
        )
        // Separate sections are added only when the two timetableInfo values are not equal;
        // otherwise the result holds just the shared section.
        if (kitenHensei.timetableInfo != shutenHensei.timetableInfo) {
            heigoRows += ShinkansenHenseiRowItem(headers.kitenHeader, kitenTokyokataRows)
            heigoRows += ShinkansenHenseiRowItem(headers.shutenHeader, shutenkataRows)
        }

        return ShinkansenTimetableRowsItem(heigoRows)
    }

    /**
     * Stations match when name, planned arrival and planned departure are all equal; other fields,
     * such as prospect times, are ignored.
     */
    private fun isSameAs(t1: Timetable, t2: Timetable): Boolean {
        return t1.stationName == t2.stationName
            && t1.planArrival == t2.planArrival
            && t1.planDeparture == t2.planDeparture
    }

    // 両編成の時刻表が最初に食い違う駅を境に、併結区間と各編成の区間に分ける
    private fun splitAtDivergence(
        henseiKitenTokyokata: Hensei,
        henseiShutenkata: Hensei,
    ): Triple<List<TimetableRowItem>, List<TimetableRowItem>, List<TimetableRowItem>> {
        // zip compares entries only up to the shorter timetable. E.g. kiten stations A,B,C,D and
        // shutenkata stations A,B,E first differ at index 2, which gives shared A,B, kiten rest
        // C,D and shutenkata rest E. If no pair differs, the shared part is the whole kiten
        // timetable and both rest lists are empty.
        return henseiKitenTokyokata.timetableInfo?.timetable.orEmpty().let { kitenTimetable ->
            henseiShutenkata.timetableInfo?.timetable.orEmpty().let { shutenTimetable ->
                val divergeIndex =
                    kitenTimetable.zip(shutenTimetable).indexOfFirst { (kiten, shuten) -> !isSameAs(kiten, shuten) }

                val connectedTimetable = kitenTimetable.take(if (divergeIndex >= 0) divergeIndex else kitenTimetable.size)
                val henseiKitenTokyokataTimetable = if (divergeIndex >= 0) kitenTimetable.drop(divergeIndex) else listOf()
                val henseiShutenkataTimetable = if (divergeIndex >= 0) shutenTimetable.drop(divergeIndex) else listOf()

                val connectedRows =
                    with(timetableRowItemGenerator) { connectedTimetable.map { it.generateRowItemSlim(henseiKitenTokyokata.lineColorCode) } }
                val kitenTokyokataRows =
                    with(timetableRowItemGenerator) { henseiKitenTokyokataTimetable.map { it.generateRowItemSlim(henseiKitenTokyokata.lineColorCode) } }
                val shutenkataRows =
                    with(timetableRowItemGenerator) { henseiShutenkataTimetable.map { it.generateRowItemSlim(henseiShutenkata.lineColorCode) } }

                Triple(connectedRows, kitenTokyokataRows, shutenkataRows)
            }
        }
    }

    private fun createMaintenanceItem(type: String, maintenanceMessage: String?): ShinkansenMaintenanceItem {
        return ShinkansenMaintenanceItem(type, maintenanceMessage ?: getMaintenanceMessage())
    }

    private fun buildSingleHenseiRows(
        hensei: Hensei,
        headigoHeader: String,
    ): ShinkansenTimetableRowsItem {
        // A missing timetableInfo yields an empty row list under the header rather than an error.
        val timetable =
            hensei.timetableInfo?.timetable.orEmpty()
        val rows =
            with(timetableRowItemGenerator) { timetable.map { it.generateRowItemSlim(hensei.lineColorCode) } }

        val heigoRows = listOf(
            ShinkansenHenseiRowItem(
                headigoHeader, rows
            )
        )

        return ShinkansenTimetableRowsItem(heigoRows)
    }

    private fun buildSingleHenseiItem(hensei: Hensei): TimetableItem {
        val headigoHeader = trainNameGenerator.getTwoDigitTrainName(hensei).orEmpty()

        // A single Hensei is checked for masking on its own; when there is no Japanese message,
        // the logged empty fallback is used.
        return if (hensei.timetableInfo?.isMasked == true) {
            val maintenanceMessage = hensei.timetableInfo?.maintenanceMessage?.ja
            createMaintenanceItem(headigoHeader, maintenanceMessage)
        } else {
            buildSingleHenseiRows(hensei, headigoHeader)
        }
    }

    fun createNormalLineTimetableItem(timetableInfo: NormalTimetableInfo): TimetableItem {
        return if (timetableInfo.isMasked) {
            // 作業運休である場合
            val maintenanceMessage = timetableInfo.maintenanceMessage?.ja ?: getMaintenanceMessage()
            TimetableMaintenanceItem(message = maintenanceMessage)
        } else {
            // 作業運休ではない場合
            val rows = getTimetableRows(timetableInfo)
            // This is null when subsequentInfo is invalid or the timetable is empty, and it throws
            // if subsequentInfo is valid but has no message.
            val subsequentInfoItem = timetableSubsequentInfoItemGenerator.generateSubsequentInfoItem(
                timetableInfo.subsequentInfo, timetableInfo.timetable
            )
            TimetableRowsItem(
                timetableRows = rows,
                subsequentInfoItem = subsequentInfoItem
            )
        }
    }

    fun createShinkansenTimetableRowsItem(
        timetableInfo: ShinkansenTimetableInfo,
    ): TimetableItem {
        val kitenHensei = timetableInfo.kitenTokyokataHensei
        val shutenHensei = timetableInfo.shutenkataHensei

        // Two valid Hensei go through the paired path. If only one is valid, it is built alone,
        // with the kiten side checked first. If neither is valid, an empty rows item is returned.
        return if (
            kitenHensei != null && kitenHensei.valid
            && shutenHensei != null && shutenHensei.valid
        ) {
            buildMaintenanceItem(kitenHensei, shutenHensei)
        } else if (kitenHensei != null && kitenHensei.valid) {
            buildSingleHenseiItem(kitenHensei)
        } else if (shutenHensei != null && shutenHensei.valid) {
            buildSingleHenseiItem(shutenHensei)
        } else {
            ShinkansenTimetableRowsItem(emptyList())
        }
    }
}
