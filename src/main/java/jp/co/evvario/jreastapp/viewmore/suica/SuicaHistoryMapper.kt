/*
 * Turns parsed history data into date-grouped display models. buildHistoryGroups keeps logs whose
 * mode is LogMode.SF and groups them by date string. For each log it builds a railway, bus or
 * common item through parseAmount and toHistoryKind, and adds up a per-date total. formatLogDate
 * supplies each group's heading. All text comes from the injected TextFormatter, and the class
 * keeps no state between calls.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import jp.co.evvario.jreastapp.common.extension.signSymbol
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.viewmore.suica.model.LogKind
import jp.co.evvario.jreastapp.viewmore.suica.model.LogMode
import jp.co.evvario.jreastapp.viewmore.suica.model.SfInfoData
import resources.ChargeLabelIds
import resources.StringIds
import kotlin.math.abs

// 入力からの変換結果モデルをUI表示モデルに変換する
class SuicaHistoryMapper(private val translationRepository: TextFormatter) {

    // 使用日文字列の変換
    private fun formatLogDate(logDate: String): String {
        // Expects at least eight characters: four year digits, then two for month and two for day.
        // A non-numeric slice returns the invalid-date text. Parsing to Int drops leading zeros,
        // so a month slice "03" is passed on as "3".
        val year = logDate.substring(0, 4).toIntOrNull() ?: return translationRepository.getStringOrEmpty(StringIds.invalidDate)
        val month = logDate.substring(4, 6).toIntOrNull() ?: return translationRepository.getStringOrEmpty(StringIds.invalidDate)
        val day = logDate.substring(6, 8).toIntOrNull() ?: return translationRepository.getStringOrEmpty(StringIds.invalidDate)
        return translationRepository.formatArgs(StringIds.dateFormat, year.toString(), month.toString(), day.toString())
    }
    // ログ種別をUI用種別へ変換
    private fun toHistoryKind(kind: LogKind): HistoryKind = when (kind) {
        LogKind.Railway -> HistoryKind.Railway
        LogKind.BUS -> HistoryKind.Bus
        LogKind.SHOPPING -> HistoryKind.Shopping
        LogKind.CHARGE -> HistoryKind.Charge
        LogKind.OTHERS -> HistoryKind.Other
    }

    // 金額文字列の変換
    private fun parseAmount(value: String): Pair<String, Boolean> {
        // An empty value shows the empty-amount text, and the false flag hides the amount unit.
        if (value.isEmpty()) return Pair(translationRepository.getStringOrEmpty(StringIds.emptyAmount), false)
        val parsedValue = value.toIntOrNull() ?: 0
        // The sign is flipped and non-numeric text counts as 0, so "-200" becomes 200 and "150"
        // becomes -150. signSymbol sees the flipped value, while the formatted number is its
        // absolute value.
        val amountAbs = (parsedValue * -1)
        val sign = signSymbol(amountAbs)
        val amount = sign + translationRepository.formatArgs(StringIds.amountFormat, abs(amountAbs))
        return Pair(amount, true)
    }

    // UI表示用モデルを作成する
    fun buildHistoryGroups(source: SfInfoData): List<HistoryGroup> {
        val cardHistoryGroups = mutableListOf<HistoryGroup>()
        // Only LogMode.SF entries take part in grouping, the oldest-date check and the totals.
        val logs = source.sfInfo.logs.filter { it.log.logMode == LogMode.SF }
        val oldestLogDate =
            logs.minByOrNull { it.log.logDate }?.let { logItem -> logItem.log.logDate } ?: return cardHistoryGroups
        // groupBy keeps dates in order of first appearance, and keeps items in input order within
        // each date.
        val groupedByDate = logs.groupBy { item -> item.log.logDate }
        groupedByDate.forEach { (logDate, logsForDate) ->
            val dateText = formatLogDate(logDate)
            var groupTotal = 0
            val filters = logsForDate.mapIndexed { index, element ->
                val log = element.log
                val isLast = index == logsForDate.lastIndex
                // Only the last item of a date other than the oldest date, whose group is shown last,
                // loses the new mark.
                val isNew = !(isLast && log.logDate != oldestLogDate)
                val (amount, showBelowAmount) = parseAmount(log.value)

                val filter = when (log.logKind) {
                    LogKind.Railway -> RailwaySuicaHistoryItem(
                        historyKind = toHistoryKind(log.logKind),
                        amountUsed = amount,
                        visibleAmountUsedUnit = showBelowAmount,
                        visibleBottomDivider = isNew,
                        departureStationName = log.station1?.get(0)?.station1StationName.orEmpty(),
                        departureStationCompanyName = log.station1?.get(0)?.station1CompanyName.orEmpty(),
                        arrivalStationName = log.station2?.get(0)?.station2StationName.orEmpty(),
                        arrivalStationCompanyName = log.station2?.get(0)?.station2CompanyName.orEmpty()
                    )

                    LogKind.BUS -> {
                        BusSuicaHistoryItem(
                            historyKind = toHistoryKind(log.logKind),
                            amountUsed = amount,
                            visibleAmountUsedUnit = showBelowAmount,
                            visibleBottomDivider = isNew,
                            busCompanyName = log.bus?.busCompanyName.orEmpty()
                        )
                    }

                    else -> {
                        // Only a charge with a non-empty value gets chargeLabel, which is passed
                        // on as amountColor.
                        val typeMapStringId = if (log.logKind == LogKind.CHARGE && log.value.isNotEmpty()) {
                            ChargeLabelIds.chargeLabel
                        } else {
                            ChargeLabelIds.defaultLabel
                        }
                        CommonSuicaHistoryItem(
                            historyKind = toHistoryKind(log.logKind),
                            amountUsed = amount,
                            visibleAmountUsedUnit = showBelowAmount,
                            visibleBottomDivider = isNew,
                            amountColor = typeMapStringId
                        )
                    }
                }
                // Charge entries are left out of the total, non-numeric values add 0, and the raw
                // unflipped values are summed.
                if (filter.historyKind != HistoryKind.Charge) groupTotal += log.value.toIntOrNull() ?: 0
                filter
            }
            // The total is shown without a sign: "-200" and "-150" sum to -350, which is formatted
            // as 350.
            val totalAmount = translationRepository.formatArgs(StringIds.amountFormat, abs(groupTotal))

            val group = HistoryGroup(
                dateText = dateText,
                totalText = totalAmount,
                items = filters
            )
            cardHistoryGroups += group
        }
        return cardHistoryGroups
    }
}
