/*
 * Builds a timetable detail screen in Compose: a header with a back button sits above a vertically
 * scrolling column. That column holds an hour-minute row, one row per title/description pair and
 * an optional drive-comment box. TimetableDetailView reads detailViewInfo from the view model and
 * hands each part, together with one shared ComposeFont and one base TextStyle, to the row
 * composables. Every row draws a 70dp label, a 20dp gap and the value, so values line up in one
 * column; each row except the drive comment ends with a 1dp divider.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.compose.modalHeaderWithBackButton

@Composable
fun TimetableDetailView(
    navController: NavController,
    viewModel: TimetableDetailViewModel,
) {

    // InitFont runs before the instance is passed on, so the rows read its font families only
    // after that call; the object is not remembered, so a new one is built and initialised on each
    // recomposition.
    val font = ComposeFont().apply {
        this.InitFont()
    }

    // PlatformTextStyle(false) turns off includeFontPadding, so the explicit lineHeight values set
    // the line spacing. Each row merges this style with ComposeFont.commonTextStyle() before using
    // it.
    val baseTextStyle = TextStyle(
        platformStyle = PlatformTextStyle(false)
    )

    val detailViewInfo = viewModel.detailViewInfo
    // rememberScrollState keeps the scroll offset across recompositions of this screen.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .background(color = colorResource(id = R.color.bg_general))
    ) {
        // The header lies outside the scrolling column, so it stays fixed while the content
        // scrolls; back pops one entry off the navigation back stack.
        font.modalHeaderWithBackButton(viewModel = viewModel, onClickBack = {
            navController.popBackStack()
        })

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp)
        ) {
            // 時分行
            TimetableDetailHourMinuteRow(
                detailViewInfo.hourMinute, detailViewInfo.isFirstStation,
                font, baseTextStyle,
            )

            // 行一覧
            detailViewInfo.baseRowList.map {
                // Each pair maps first to the title and second to the description, so rows appear
                // in list order; an empty list leaves only the hour-minute row and the comment.
                TimetableDetailViewRow(it.first, it.second, font, baseTextStyle)
            }

            // 走行コメント行
            TimetableDetailDriveCommentRow(detailViewInfo.driveComment, font, baseTextStyle)

            // The 80dp spacer adds blank space below the last row once the column is scrolled to
            // its end.
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}

/**
 * 時分行
 */
@Composable
fun TimetableDetailHourMinuteRow(
    hourMinute: String, isFirstStation: Boolean,
    composeFont: ComposeFont, textStyle: TextStyle,
) {

    Column {
        // This row has a fixed 55dp height, while general rows use only a 55dp minimum, so a long
        // hour-minute text cannot make this row taller.
        Row(
            modifier = Modifier
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 時分ラベル
            Text(
                modifier = Modifier.width(70.dp),
                text = stringResource(id = R.string.timetable_detail_hour_min_label),
                fontFamily = composeFont.mediumFontFamily,
                color = colorResource(id = R.color.txt_general_l),
                fontSize = 14.dp.dpToSp(),
                lineHeight = 17.dp.dpToSp(),
                style = textStyle.merge(ComposeFont.commonTextStyle()),
            )

            Spacer(modifier = Modifier.width(20.dp))

            // 時分表示
            Text(
                text = hourMinute,
                fontFamily = composeFont.boldFontFamily,
                color = colorResource(id = R.color.txt_colored_b),
                fontSize = 16.dp.dpToSp(),
                lineHeight = 21.dp.dpToSp(),
                style = textStyle.merge(ComposeFont.commonTextStyle()),
            )

            // The departure badge appears only when isFirstStation is true; otherwise the time
            // text is the last item in the row.
            if (isFirstStation) {
                Spacer(modifier = Modifier.width(10.dp))
                // 発車駅表示
                Box(
                    modifier = Modifier
                        .width(60.dp)
                        .height(19.dp)
                        .background(color = colorResource(R.color.bg_buttonEnabled), shape = RoundedCornerShape(5.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // This text does not merge the base TextStyle, so the disabled font padding
                    // and commonTextStyle are not applied to the badge label.
                    Text(
                        text = stringResource(id = R.string.timetable_detail_departure_station),
                        fontFamily = composeFont.boldFontFamily,
                        color = colorResource(id = R.color.txt_reverse_b),
                        fontSize = 11.dp.dpToSp(),
                        lineHeight = 11.dp.dpToSp()
                    )
                }
            }

        }

        // Divider
        Divider(
            modifier = Modifier
                .height(1.dp),
            color = colorResource(id = R.color.line_general)
        )
    }
}

/**
 * 時分行、走行コメント以外で共通の行
 */
@Composable
fun TimetableDetailViewRow(
    title: String, description: String,
    composeFont: ComposeFont, textStyle: TextStyle,
) {

    Column {
        // heightIn(min = 55.dp) lets a long description wrap and make the row taller. The
        // description's 10dp vertical padding keeps it clear of the divider when that happens.
        Row(
            modifier = Modifier
                .heightIn(min = 55.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // タイトル
            Text(
                modifier = Modifier.width(70.dp),
                text = title,
                fontFamily = composeFont.mediumFontFamily,
                color = colorResource(id = R.color.txt_general_l),
                fontSize = 14.dp.dpToSp(),
                lineHeight = 17.dp.dpToSp(),
                style = textStyle.merge(ComposeFont.commonTextStyle()),
            )

            Spacer(modifier = Modifier.width(20.dp))

            // 説明
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = description,
                fontFamily = composeFont.boldFontFamily,
                color = colorResource(id = R.color.txt_colored_b),
                fontSize = 16.dp.dpToSp(),
                lineHeight = 21.dp.dpToSp(),
                style = textStyle.merge(ComposeFont.commonTextStyle()),
            )
        }

        // Divider
        Divider(
            modifier = Modifier
                .height(1.dp),
            color = colorResource(id = R.color.line_general)
        )
    }
}

/**
 * 走行コメント行
 */
@Composable
fun TimetableDetailDriveCommentRow(
    driveComment: String,
    composeFont: ComposeFont, textStyle: TextStyle,
) {

    // An empty comment composes nothing, so the 15dp top gap and the grey box also disappear.
    if (driveComment.isNotEmpty()) {
        // Padding comes before background in the modifier chain, so the 15dp top gap stays outside
        // the rounded area. The fill reuses the divider colour line_general.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .background(
                    color = colorResource(id = R.color.line_general),
                    shape = RoundedCornerShape(5.dp)
                )
        ) {
            Column {
                // The title has a fixed 33dp height that already includes its 10dp top padding,
                // leaving 23dp for the text line.
                Text(
                    modifier = Modifier
                        .height(33.dp)
                        .padding(start = 15.dp, top = 10.dp, end = 15.dp),
                    text = stringResource(id = R.string.timetable_detail_drive_comment_title),
                    fontFamily = composeFont.mediumFontFamily,
                    color = colorResource(id = R.color.txt_general_l),
                    fontSize = 14.dp.dpToSp(),
                    lineHeight = 18.dp.dpToSp(),
                    style = textStyle.merge(ComposeFont.commonTextStyle()),
                )

                // The comment body has no fixed height, so it wraps to as many lines as it needs;
                // its 10dp bottom padding closes the rounded box.
                Text(
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp, bottom = 10.dp),
                    text = driveComment,
                    fontFamily = composeFont.mediumFontFamily,
                    color = colorResource(id = R.color.txt_general_l),
                    fontSize = 14.dp.dpToSp(),
                    lineHeight = 18.dp.dpToSp(),
                    style = textStyle.merge(ComposeFont.commonTextStyle()),
                )
            }
        }
    }
}
