/*
 * Draws the parts of a history list with Jetpack Compose: a section header with a date and a total
 * amount, a guidance card, and railway, bus and common row layouts. Every row follows one
 * skeleton: a 20dp outer margin, an icon and title from item.historyKind, an amount, an optional
 * unit label and an optional inset divider. The rows differ only in height and in the lines under
 * the title. None of these functions holds state, and each draws only from its arguments, so the
 * caller decides order, placement of headers and which rows get a divider.
 */
package jp.co.evvario.jreastapp.viewmore.suica

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp as sp

import resources.ColorIds
import resources.DrawableIds
import resources.StringIds

/**
 * Header row for one date group, with the date on the left and the total label, amount and unit on
 * the right; logDate and totalAmount are shown exactly as passed, so the caller must format them.
 */
@Composable
fun HistoryHeader(logDate: String, totalAmount: String, composeFont: ComposeFont) {
    Row(
        modifier = Modifier
            .testTag("SuicaHistorySectionHeader")
            .height(40.dp)
            .fillMaxWidth()
            .background(colorResource(id = ColorIds.kgrayWhiteF9)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(20.dp))

        // The weight gives the date whatever width the unweighted texts and spacers leave, which
        // pushes the total group to the right edge. wrapContentWidth(Start) keeps the text at the
        // start of that slot, so a long date narrows its own slot instead of the amounts.
        Text(
            text = logDate,
            fontFamily = composeFont.mediumFontFamily,
            fontSize = 13.dp.sp(),
            color = colorResource(id = ColorIds.kgrayMiddle77),
            modifier = Modifier
                .wrapContentWidth(align = Alignment.Start)
                .weight(1f)
                .testTag("dateTimeHeader")
        )

        Text(
            text = stringResource(id = StringIds.totalAmountLabel),
            fontFamily = composeFont.mediumFontFamily,
            fontSize = 11.dp.sp(),
            color = colorResource(id = ColorIds.kgrayMiddle77),
            modifier = Modifier.wrapContentWidth(align = Alignment.End)
        )

        // The label and amount have no weight and size to their text; this gap keeps them 5dp
        // apart.
        Spacer(modifier = Modifier.width(5.dp))

        Text(
            text = totalAmount,
            fontFamily = composeFont.boldFontFamily,
            fontSize = 16.dp.sp(),
            color = colorResource(id = ColorIds.kironTomato),
            modifier = Modifier.wrapContentWidth(align = Alignment.End)
        )

        // The header always shows the unit, while the rows leave that to
        // item.visibleAmountUsedUnit. The offset moves it 1dp down at draw time without changing
        // the row's measured size.
        Text(
            stringResource(StringIds.amountUnit),
            fontFamily = composeFont.boldFontFamily,
            fontSize = 12.dp.sp(),
            color = colorResource(id = ColorIds.kironTomato),
            modifier = Modifier
                .offset(y = 1.dp)
        )
        // Mirrors the leading 20dp spacer so both sides keep the same margin.
        Spacer(modifier = Modifier.width(20.dp))
    }
}

/**
 * Static card with a fixed icon, title and message from resources; it takes no item data.
 */
@Composable
fun GuidanceSuicaHistoryView(
    composeFont: ComposeFont
)
{
    // The Spacer and Card are emitted as two siblings with no wrapping layout, so the 40dp gap
    // lands above the card only when the caller puts this inside a vertical layout such as a
    // Column.
    Spacer(modifier = Modifier.height(40.dp))
    // The padding comes before the card draws, so the card is inset 20dp from each side of the
    // full width; zero elevation leaves it flat.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .testTag("guidanceSuicaHistory"),
        backgroundColor = colorResource(id = ColorIds.kgrayWhiteF9),
        shape = RoundedCornerShape(5.dp),
        elevation = 0.dp
    ) {
        Column {
            // This reuses the "suicaHistoryItem" test tag of the list rows, so a test that counts
            // rows by that tag also counts this card.
            Row(
                modifier = Modifier
                    .testTag("suicaHistoryItem")
                    .height(87.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                // The icon is fixed at 47x47dp here, while the list rows leave the image at the
                // painter's own size.
                Image(
                    painter = painterResource(id = DrawableIds.guidanceIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .width(47.dp)
                        .height(47.dp),
                )
                Spacer(modifier = Modifier.width(15.dp))
                // The weighted column takes the width between the icon and the trailing spacer, so
                // the message wraps inside it.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // The top (3dp) and bottom (6dp) spacers differ, and the column is centred in
                    // the 87dp row, so the text block's centre sits (6 − 3) / 2 = 1.5dp above the
                    // row centre.
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        text = stringResource(id = StringIds.guidanceTitle),
                        fontFamily = composeFont.boldFontFamily,
                        fontSize = 14.dp.sp(),
                        color = colorResource(id = ColorIds.kgrayMiddle77)
                    )
                    // The message is capped at two lines of height 17 with an ellipsis, so its
                    // height stays bounded inside the fixed-height row.
                    Text(
                        text = stringResource(id = StringIds.guidanceMessage),
                        fontFamily = composeFont.mediumFontFamily,
                        fontSize = 13.dp.sp(),
                        color = colorResource(id = ColorIds.kgrayMiddle77),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        lineHeight = 17.dp.sp(),
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                }
                Spacer(modifier = Modifier.width(20.dp))
            }
        }
    }
}

/**
 * One railway row: kind icon and title, departure and arrival lines, a fixed-width amount and an
 * optional unit. visibleBottomDivider lets the caller choose for each row whether a divider
 * follows.
 */
@Composable
fun RailwaySuicaHistoryView(
    item: RailwaySuicaHistoryItem,
    composeFont: ComposeFont,
    @SuppressLint("ModifierParameter")
    visibleBottomDivider: Boolean,
) {
    Column {
        // The row is fixed at 76dp, so any extra text line or a higher maxLines in the column
        // needs a taller row.
        Row(
            modifier = Modifier
                .testTag("suicaHistoryItem")
                .height(76.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            // Both the icon and the title come from item.historyKind, so the kind alone decides
            // what appears above the station lines.
            Image(
                painter = painterResource(id = item.historyKind.iconResId),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(15.dp))
            Column(
                modifier = Modifier
                    .weight(1f),
            ) {
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = stringResource(id = item.historyKind.titleResId),
                    fontFamily = composeFont.mediumFontFamily,
                    fontSize = 16.dp.sp(),
                    color = colorResource(id = ColorIds.kironTomato)
                )
                // The format string receives the station name first and the company name second,
                // so its placeholders must keep that order. maxLines 1 with an ellipsis truncates
                // long names instead of wrapping them.
                Text(
                    text = stringResource(
                        id = StringIds.departureStationFormat,
                        item.departureStationName,
                        item.departureStationCompanyName
                    ),
                    fontFamily = composeFont.mediumFontFamily,
                    fontSize = 13.dp.sp(),
                    color = colorResource(id = ColorIds.kgrayMiddle77),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = stringResource(
                        id = StringIds.arrivalStationFormat,
                        item.arrivalStationName,
                        item.arrivalStationCompanyName
                    ),
                    fontFamily = composeFont.mediumFontFamily,
                    fontSize = 13.dp.sp(),
                    color = colorResource(id = ColorIds.kgrayMiddle77),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.height(6.dp))
            }

            // The amount sits in a fixed 83dp column with centred text, so amounts of different
            // lengths line up across rows while the weighted column absorbs the difference.
            Text(
                text = item.amountUsed,
                fontFamily = composeFont.boldFontFamily,
                fontSize = 16.dp.sp(),
                color = colorResource(id = ColorIds.kgrayMiddle77),
                textAlign = TextAlign.Center,
                modifier = Modifier.width(83.dp)
            )

            // When visibleAmountUsedUnit is false the unit is not composed at all. The weighted
            // column then grows by the unit's width, and the 83dp amount column moves right out of
            // line with rows that show a unit.
            if (item.visibleAmountUsedUnit) {
                Text(
                    stringResource(StringIds.amountUnit),
                    fontFamily = composeFont.boldFontFamily,
                    fontSize = 12.dp.sp(),
                    color = colorResource(id = ColorIds.kgrayMiddle77),
                    modifier = Modifier
                        .offset(y = 1.dp)
                        .testTag("suicaHIstoryAmountUsedUnit")
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
        }
        // The divider sits inside this row's Column, so it adds 1dp below the 76dp row. Its start
        // padding insets it 67dp from the left while it still reaches the right edge.
        if (visibleBottomDivider) {
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(start = 67.dp),
                color = colorResource(id = ColorIds.kgrayWhiteF9)
            )
        }
    }
}

/**
 * Bus row with the same skeleton as the railway row, but 60dp high and with the bus company name
 * as the only line under the title.
 */
@Composable
fun BusSuicaHistoryView(
    item: BusSuicaHistoryItem,
    composeFont: ComposeFont,
    @SuppressLint("ModifierParameter")
    visibleBottomDivider: Boolean,
) {
    Column {
        Row(
            modifier = Modifier
                .testTag("suicaHistoryItem")
                .height(60.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            Image(
                painter = painterResource(id = item.historyKind.iconResId),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(15.dp))
            Column(
                modifier = Modifier
                    .weight(1f),
            ) {
                Spacer(modifier = Modifier.height(3.dp))
                Text(
                    text = stringResource(id = item.historyKind.titleResId),
                    fontFamily = composeFont.mediumFontFamily,
                    fontSize = 16.dp.sp(),
                    color = colorResource(id = ColorIds.kironTomato)
                )
                // busCompanyName is shown as given, on a single line with an ellipsis.
                Text(
                    text = item.busCompanyName,
                    fontFamily = composeFont.mediumFontFamily,
                    fontSize = 13.dp.sp(),
                    color = colorResource(id = ColorIds.kgrayMiddle77),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.height(6.dp))
            }

            // This is the same centred 83dp amount column as in the railway row, so bus and
            // railway amounts line up when both rows show the unit.
            Text(
                text = item.amountUsed,
                fontFamily = composeFont.boldFontFamily,
                fontSize = 16.dp.sp(),
                color = colorResource(id = ColorIds.kgrayMiddle77),
                textAlign = TextAlign.Center,
                modifier = Modifier.width(83.dp)
            )

            // The unit appears only when visibleAmountUsedUnit is true, and nothing takes its
            // place otherwise.
            if (item.visibleAmountUsedUnit) {
                Text(
                    stringResource(StringIds.amountUnit),
                    fontFamily = composeFont.boldFontFamily,
                    fontSize = 12.dp.sp(),
                    color = colorResource(id = ColorIds.kgrayMiddle77),
                    modifier = Modifier
                        .offset(y = 1.dp)
                        .testTag("suicaHIstoryAmountUsedUnit")
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
        }
        // Like the railway divider, this is inset 67dp and adds 1dp below the 60dp row.
        if (visibleBottomDivider) {
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(start = 67.dp),
                color = colorResource(id = ColorIds.kgrayWhiteF9)
            )
        }
    }
}


/**
 * The simplest row, 53dp high, with a title and no detail lines. Unlike the other rows, it takes
 * the colour of its amount and unit from item.amountColor, a colour resource id.
 */
@Composable
fun CommonSuicaHistoryView(
    item: CommonSuicaHistoryItem,
    composeFont: ComposeFont,
    @SuppressLint("ModifierParameter")
    visibleBottomDivider: Boolean,
) {
    Column {
        Row(
            modifier = Modifier
                .testTag("suicaHistoryItem")
                .height(53.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            Image(
                painter = painterResource(id = item.historyKind.iconResId),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.width(15.dp))
            // Here the title carries the weight, so it fills the free space and pushes the amount
            // to the right edge.
            Text(
                text = stringResource(id = item.historyKind.titleResId),
                fontFamily = composeFont.mediumFontFamily,
                fontSize = 16.dp.sp(),
                color = colorResource(id = ColorIds.kironTomato),
                modifier = Modifier.weight(1f)
            )
            // The amount has no fixed width and sizes to its text. Its position therefore depends
            // on its length and on whether the unit is shown, unlike the 83dp column in the
            // railway and bus rows.
            Text(
                text = item.amountUsed,
                fontFamily = composeFont.boldFontFamily,
                fontSize = 16.dp.sp(),
                color = colorResource(id = item.amountColor),
            )
            // The unit uses the same item.amountColor, so it always matches the amount beside it.
            if (item.visibleAmountUsedUnit) {
                Text(
                    stringResource(StringIds.amountUnit),
                    fontFamily = composeFont.boldFontFamily,
                    fontSize = 12.dp.sp(),
                    color = colorResource(id = item.amountColor),
                    modifier = Modifier
                        .offset(y = 1.dp)
                        .testTag("suicaHIstoryAmountUsedUnit")
                )
            }
            Spacer(modifier = Modifier.width(20.dp))
        }
        // Same 67dp-inset divider as the other rows, adding 1dp below the 53dp row.
        if (visibleBottomDivider) {
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(start = 67.dp),
                color = colorResource(id = ColorIds.kgrayWhiteF9)
            )
        }
    }
}
