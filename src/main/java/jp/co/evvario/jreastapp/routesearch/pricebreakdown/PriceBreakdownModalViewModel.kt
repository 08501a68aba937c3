/*
 * Holds the route shown in the price breakdown modal and turns its lines into a flat list of rows.
 * updateRoute and selectCharge follow the same order: change the route, recompute the total fare,
 * then rebuild the rows. That order matters because the final FareRow reads the fare that
 * recalculateFare writes. A charge is applied only after selectLine has set the target line, and
 * the index of that line's segment row is then published.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import android.view.View
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.routesearch.Charge
import jp.co.evvario.jreastapp.model.routesearch.Price
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route

class PriceBreakdownModalViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val analyticsProvider: AnalyticsProvider?
) : ViewModel() {

    /**
     * Set only through updateRoute. Its lines and fare are mutated in place when a charge is
     * chosen.
     */
    var route: Route? = null
        private set
    /**
     * Replaced with a new list on every route or charge change, and empty until updateRoute runs.
     */
    var rows: List<PriceBreakdownRow> = listOf()
        private set

    val selectedLineData = SingleEventLiveData<RailwayLine>()
    /**
     * Index in rows of the selected line's segment row, or -1 if no row matches.
     */
    val selectedRowIndexData = SingleEventLiveData<Int>()

    fun updateRoute(route: Route) {
        this.route = route
        recalculateFare()
        buildRows()
    }

    fun selectLine(line: RailwayLine) {
        selectedLineData.value = line
    }

    /** 座席種別シートの行をタップしたとき (料金が無い行は無視する) */
    fun onChargeClick(charge: Charge?) {
        charge?.let { selectCharge(it) }
    }

    /**
     * Leaves the route untouched when no line has been selected, but the charge is tracked either
     * way.
     */
    fun selectCharge(charge: Charge) {
        selectedLineData.value?.let { selectedLine ->
            applySelectedCharge(selectedCharge = charge, updatedLine = selectedLine)
            recalculateFare()
            buildRows()
            val selectedRowIndex = rows.indexOfFirst { row ->
                val segmentRow = row as? PriceSegmentRow ?: return@indexOfFirst false
                segmentRow.line == selectedLine
            }
            selectedRowIndexData.value = selectedRowIndex
        }
        trackChargeSelected(charge)
    }

    /**
     * Two connected train lines A→B and B→C, both with fares, give six rows: origin point A,
     * segment A→B, point B, segment B→C, point C, then FareRow. B appears only once because the
     * second line starts where the first ends.
     */
    private fun buildRows() {
        val resultRows = mutableListOf<PriceBreakdownRow>()
        val currentRoute = route ?: run {
            rows = resultRows
            return
        }

        currentRoute.lines.forEachIndexed { index, line ->
            if (line.isWalking) {
                // Walking row only between two different stations
                if (isWalkingBetweenStations(index, currentRoute.lines)) {
                    resultRows.add(WalkingPriceBreakdownRow())
                }
            } else {
                // 1. Train line
                val fare = getFareText(line)
                val selectedCharge = line.selectedCharge()

                // isFirst stays true until a row is added, so it also covers leading walking
                // lines. It also keeps isNewSegmentStart from reading lines[-1] at index 0.
                val isFirst = resultRows.isEmpty()

                // 2. Line start route point
                if (fare != null && (isFirst || isNewSegmentStart(index, currentRoute.lines))) {
                    // Path not directly connected to the previous one
                    resultRows.add(PriceRoutePointRow(line.from.name, getEmptyVisibility(resultRows), isOriginRoutePoint = isFirst))
                }

                // 3. Line segment
                resultRows.add(PriceSegmentRow(line, fare, selectedCharge))

                // 4. Line end route point
                resultRows.add(PriceRoutePointRow(line.to.name, getDividerVisibility(index, currentRoute.lines)))
            }
        }
        // 5. Final fare text
        resultRows.add(FareRow(currentRoute.fare))

        rows = resultRows
    }

    /**
     * The first and last lines never give a walking row, and neither does a walk that starts and
     * ends at the same station code.
     */
    private fun isWalkingBetweenStations(position: Int, lines: List<RailwayLine>): Boolean {
        if (position == 0 || position == lines.lastIndex) {
            return false
        }
        val currentLine = lines[position]
        return currentLine.isWalking && currentLine.from.code != currentLine.to.code
    }

    private fun isNewSegmentStart(position: Int, lines: List<RailwayLine>): Boolean {
        val currentLine = lines[position]
        val previousLine = lines[position - 1]

        // The line has a different starting point than the previous one or is preceded by a walking segment
        return currentLine.from.code != previousLine.to.code || previousLine.isWalking
    }

    /**
     * Chooses the IC card or ticket fare from the user setting. A null result means the line has
     * no fare, which suppresses its start route point.
     */
    private fun getFareText(line: RailwayLine): String? {
        return if (userSettingsRepository.usesIcCardFare()) {
            line.fareIcCardPrice()
        } else {
            line.farePrice()
        }
    }

    /**
     * The first branch covers the last index, so lines[index + 1] is read only when a next line
     * exists.
     */
    private fun getDividerVisibility(index: Int, lines: List<RailwayLine>): Int =
        when {
            // Last line
            index == lines.lastIndex -> View.VISIBLE
            // Walking to final destination
            lines[index + 1].isWalking && index + 1 == lines.lastIndex -> View.VISIBLE
            // Next line has a fare
            getFareText(lines[index + 1]) != null -> View.VISIBLE
            else -> View.GONE
        }

    private fun getEmptyVisibility(priceBreakDownRows: MutableList<PriceBreakdownRow>) =
        if (priceBreakDownRows.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    
    /**
     * Reports the title, with the subtitle appended after a space when one is present.
     */
    private fun trackChargeSelected(charge: Charge) {
        if (charge.subtitle == null) {
            analyticsProvider?.trackChargeChanged(charge.title)
        } else {
            analyticsProvider?.trackChargeChanged("${charge.title} ${charge.subtitle}")
        }
    }

    /**
     * Marks only the chosen charge as selected, changing the line's charges in place. It then sets
     * the new price on every route line equal to updatedLine.
     */
    private fun applySelectedCharge(selectedCharge: Charge, updatedLine: RailwayLine) {

        val charges: List<Charge> = updatedLine.price.charges.map { charge ->
            charge.apply { selected = charge == selectedCharge }
        }

        val updatedPrice = Price(updatedLine.price.fare, charges)

        route?.let {
            it.lines = it.lines?.map { line ->
                if (line == updatedLine) line.apply { price = updatedPrice } else line
            } ?: emptyList()
        }
    }

    /**
     * Sums each line's fare plus its selected charge, counting missing or non-numeric amounts as
     * 0. For example, 140 with a 760 charge plus 200 gives 1100, stored in both fare and fareIc.
     */
    private fun recalculateFare() {
        val fare = route?.lines?.fold(0) { acc, line ->
            val fareInt = getFareText(line)?.toIntOrNull() ?: 0
            val chargeAmountInt = line.selectedCharge()?.amount?.toIntOrNull() ?: 0
            acc + fareInt + chargeAmountInt
        } ?: 0
        route?.fare = fare.toString()
        route?.fareIc = fare.toString()
    }
}
