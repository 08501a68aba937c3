/*
 * Draws the timetable panel of the train-location detail in Compose, for conventional and
 * Shinkansen trains. Both public panels emit the shared accordion header first and stop there when
 * collapsed. When open, they branch on the TimetableItem subtype: row lists go through
 * TimetableRowView, which branches again on the row subtype, and masked timetables go through
 * MaintenanceMessageView. All timetable text ends in TimetableText or HenseiHeaderText, so font,
 * size and colour are set in those two places. Rows and the subsequent-info line share a 20dp side
 * padding and a 6dp coloured bar followed by a 12dp gap, which keeps their bars in one column.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.extension.parseColorCode
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenMaintenanceItem
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenTimeTextItem
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenTimetableRowItemStop
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenTimetableRowsItem
import jp.co.evvario.jreastapp.model.operationstatus.SubsequentInfoItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableMaintenanceItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableRowItem
import jp.co.evvario.jreastapp.model.operationstatus.TimetableRowItemStop
import jp.co.evvario.jreastapp.model.operationstatus.TimetableRowsItem
import resources.ColorResources
import unnamed.AccordionPanelHeaderView

/**
 * The timetable panel of a conventional-line train: a header that opens and closes it, and when
 * open, one row a stop (line colour, station, planned and expected arrival, message) followed by
 * the information on what lies beyond the last stop, or the message of a timetable masked for maintenance.
 */
@Composable
fun timetableView(timetableItem: TimetableItem, isExpand: Boolean, tapped: () -> Unit) {
    // The test tag lets UI tests find this panel, and the Shinkansen panel uses its own tag so
    // tests can tell the two apart.
    Column(modifier = Modifier.fillMaxWidth().testTag("TimetableView")) {
        AccordionPanelHeaderView(stringResource(R.string.train_location_timetable_title), isExpand, tapped)
        // When collapsed, only the header is composed; the rows are left out of composition rather
        // than hidden, so they cost nothing until the panel opens.
        if (!isExpand) return@Column
        // Any other TimetableItem subtype leaves the open panel with just its header.
        when (timetableItem) {
            is TimetableRowsItem -> {
                // The rows are composed eagerly in this Column, not in a lazy list, so every stop
                // is laid out whenever the panel is open.
                timetableItem.timetableRows.forEach { TimetableRowView(it) }
                // A null subsequentInfoItem adds nothing after the last row.
                timetableItem.subsequentInfoItem?.let { SubsequentInfoView(it) }
            }
            is TimetableMaintenanceItem -> MaintenanceMessageView(timetableItem.message)
            else -> {}
        }
    }
}

/**
 * The timetable panel of a Shinkansen train: when open, each formation's header and its stops
 * with arrival and departure times, or the header and the message of a masked timetable.
 */
@Composable
fun shinkansenTimetableView(timetableItem: TimetableItem, isExpand: Boolean, tapped: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().testTag("ShinkansenTimetableView")) {
        AccordionPanelHeaderView(stringResource(R.string.train_location_timetable_title), isExpand, tapped)
        if (!isExpand) return@Column
        // This branch also accepts a plain TimetableRowsItem and draws it as the conventional
        // panel does, subsequent info included; any other subtype shows only the header.
        when (timetableItem) {
            is ShinkansenTimetableRowsItem -> timetableItem.henseiRows.forEach { hensei ->
                HenseiHeaderText(hensei.headerText)
                // Each block's rows follow directly under its own header, so headers and rows
                // interleave in the order of henseiRows.
                hensei.timetableRows.forEach { TimetableRowView(it) }
            }
            is ShinkansenMaintenanceItem -> {
                HenseiHeaderText(timetableItem.headerText)
                MaintenanceMessageView(timetableItem.message)
            }
            is TimetableRowsItem -> {
                timetableItem.timetableRows.forEach { TimetableRowView(it) }
                timetableItem.subsequentInfoItem?.let { SubsequentInfoView(it) }
            }
            else -> {}
        }
    }
}

/**
 * Header text for a block of Shinkansen rows or for a masked Shinkansen timetable: 13dp bold, with
 * the rows' 20dp side padding so it lines up with their bars.
 */
@Composable
private fun HenseiHeaderText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        color = colorResource(ColorResources.textPrimary),
        fontSize = dpToSp(13.dp),
        fontFamily = ComposeFont.fontFamilyBold,
        style = ComposeFont.excludeFontPaddingTextStyle()
    )
}

/** The message of a timetable that maintenance masks (作業のため時刻は表示できません). */
@Composable
private fun MaintenanceMessageView(message: String) {
    // The message spans the panel's full width, with 12dp of vertical padding below the header.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        TimetableText(message, ColorResources.textPrimary)
    }
}

/**
 * A fixed 44dp stop row: the coloured bar, then a weighted column with the station name (and, for
 * conventional stops, the information message), then the times on the right. Row types other than
 * the two stop types get the bar and the name but no times.
 */
@Composable
private fun TimetableRowView(row: TimetableRowItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 20.dp)
            .testTag("TimetableRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar is as tall as the row, and rows have no vertical padding, so the bars of
        // consecutive rows touch and read as one continuous line.
        Box(
            modifier = Modifier
                .width(6.dp)
                .height(44.dp)
                .background(Color(parseColorCode(row.lineColorCode)))
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column all the width the times leave, so the times keep their
        // natural width at the right edge.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            TimetableText(row.stationName, ColorResources.textPrimary)
            if (row is TimetableRowItemStop) {
                // When present, the message is drawn in the delay colour under the station name.
                row.informationMessage?.let { TimetableText(it, ColorResources.delayTextColor) }
            }
        }
        when (row) {
            is TimetableRowItemStop -> {
                // The planned time is shown only when it exists and differs from the expected one.
                // With plan 10:00 and expected 10:05, the row shows 10:00 struck through, a 6dp
                // gap, then 10:05; with plan 10:05 or null, it shows 10:05 alone.
                row.arrivalItem.planArrival?.let {
                    if (it != row.arrivalItem.prospectArrival) {
                        TimetableText(it, ColorResources.textSecondary, TextDecoration.LineThrough)
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                }
                // The expected time always shows, in the primary colour even when it differs from
                // the plan.
                TimetableText(row.arrivalItem.prospectArrival, ColorResources.textPrimary)
            }
            is ShinkansenTimetableRowItemStop -> {
                row.arrivalItem?.let { ShinkansenTimeText(it) }
                // The 8dp spacer is placed even when one of the two times is null.
                Spacer(modifier = Modifier.width(8.dp))
                row.departureItem?.let { ShinkansenTimeText(it) }
            }
        }
    }
}

/**
 * Chooses the look of a Shinkansen time from its state. With no live information it shows the
 * planned time in the secondary colour. On time, it shows the expected time in the primary colour.
 * When delayed, it shows the planned time struck through, a 4dp gap, then the expected time in the
 * delay colour.
 */
@Composable
private fun ShinkansenTimeText(item: ShinkansenTimeTextItem) {
    when (item) {
        is ShinkansenTimeTextItem.NoInfo -> TimetableText(item.planArrival, ColorResources.textSecondary)
        is ShinkansenTimeTextItem.OnTime -> TimetableText(item.prospectArrival, ColorResources.textPrimary)
        is ShinkansenTimeTextItem.Delay -> Row(verticalAlignment = Alignment.CenterVertically) {
            TimetableText(item.planArrival, ColorResources.textSecondary, TextDecoration.LineThrough)
            Spacer(modifier = Modifier.width(4.dp))
            TimetableText(item.prospectArrival, ColorResources.delayTextColor)
        }
    }
}

/**
 * The closing line after the last stop: a 24dp bar and a message in the secondary colour. Its 8dp
 * top padding leaves a gap above the bar, so the bar does not join the rows' continuous line.
 */
@Composable
private fun SubsequentInfoView(item: SubsequentInfoItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .testTag("SubsequentInfo"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(6.dp)
                .height(24.dp)
                .background(Color(parseColorCode(item.lineColorCode)))
        )
        Spacer(modifier = Modifier.width(12.dp))
        TimetableText(item.message, ColorResources.textSecondary)
    }
}

/**
 * Shared style of all timetable text: 14dp passed through dpToSp, the medium font, and the colour
 * resolved from the resource id colorId. A null decoration, the default, draws no line.
 */
@Composable
private fun TimetableText(text: String, colorId: Int, decoration: TextDecoration? = null) {
    Text(
        text = text,
        color = colorResource(colorId),
        fontSize = dpToSp(14.dp),
        fontFamily = ComposeFont.fontFamilyMedium,
        textDecoration = decoration,
        style = ComposeFont.excludeFontPaddingTextStyle()
    )
}
