/*
 * Draws an expandable section that lists train cars. The caller owns the expanded flag and the tap
 * callback. When the section is open, each cars-info entry becomes a block with an optional
 * series-name badge and a horizontal row of car icons. Each car cell stacks a remotely loaded car
 * image, a colored car number, a stripe and a seat-type image inside one Box, and only their top
 * padding sets their vertical positions. The stripe pieces before the cars, inside every cell and
 * after the cars read as one line because they all sit 27 dp from the top and are 10 dp tall.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.model.operationstatus.ColoredStringItem
import jp.co.evvario.jreastapp.model.operationstatus.ShinkansenDetailItem
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.imageRequestFactory

import resources.ColorResources
import resources.StringIds

import unnamed.AccordionPanelHeaderView

/**
 * Holds no state of its own. Tapping the header only invokes tappedCarsInfoSection, so the caller
 * must flip isCarsInfoSectionExpand for the section to open or close.
 */
@Composable
fun CarsInfoSectionView(
    carsInfoList: List<ShinkansenDetailItem.CarsInfo>,
    isCarsInfoSectionExpand: Boolean,
    tappedCarsInfoSection: () -> Unit,
) {
    Column(
        modifier = Modifier
            .testTag("OSTrainLocationDetailCarsInfoSectionView")
    ) {
        AccordionPanelHeaderView(
            stringResource(StringIds.carsInfoSectionTitle),
            isCarsInfoSectionExpand,
            tappedCarsInfoSection,
        )
        if (isCarsInfoSectionExpand) {
            // The 10 dp gap appears only for a non-empty list, so an expanded but empty section
            // shows just the header.
            if (carsInfoList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
            }
            carsInfoList.forEach { carsInfo ->
                CarInfoView(carsInfo)
            }
        }
    }
}

@Composable
private fun CarInfoView(
    carsInfo: ShinkansenDetailItem.CarsInfo,
) {
    // The fixed 94 dp holds 5 + 18 badge + 10 + 51 icon row = 84 dp. When seriesName is null the
    // badge is skipped but the block stays 94 dp, so the icon row moves 18 dp higher inside it.
    Column(
        modifier = Modifier
            .testTag("CarInfoView")
            .height(94.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        carsInfo.seriesName?.let {
            SeriesNameView(seriesName = it)
        }
        Spacer(modifier = Modifier.height(10.dp))
        CarIconsView(
            carsInfo.carList,
        )
    }
}

@Composable
private fun SeriesNameView(seriesName: String) {
    // The outer start padding lies outside the background, so the pill is inset 20 dp. The pill is
    // 18 dp tall and about as wide as the text plus 10 dp on each side.
    Text(
        text = seriesName,
        modifier = Modifier
            .padding(
                start = 20.dp,
            )
            .height(18.dp)
            .background(
                color = colorResource(ColorResources.seriesNameBackground),
                shape = RoundedCornerShape(6.dp)
            )
            .wrapContentSize()
            .padding(horizontal = 10.dp)
            .testTag("seriesNameView"),
        color = colorResource(ColorResources.seriesNameText),
        fontSize = dpToSp(10.dp),
        fontFamily = ComposeFont.fontFamily(),
        textAlign = TextAlign.Center,
        style = ComposeFont.textStyle(),
    )
}

@Composable
private fun CarIconsView(
    carList: List<ShinkansenDetailItem.CarInfo>,
) {
    Row(
        modifier = Modifier
            .height(51.dp)
            .fillMaxWidth()
            .testTag("car-icons-view"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With many cars the leading line shares the remaining width; otherwise it keeps a fixed width.
        Box(
            modifier = if (carList.size >= 12) {
                // Example: 12 cars take 50 + 10×26 + 50 = 360 dp of fixed width, and the leftover
                // width is split evenly between this box and the trailing one. With fewer cars
                // this stripe is 20 dp and the trailing box takes all the rest.
                Modifier.weight(1f)
            } else {
                Modifier.width(20.dp)
            },
            contentAlignment = Alignment.TopStart,
        ) {
            CarIconsLine(
                modifier = Modifier
                    .padding(
                        top = 27.dp,
                    )
            )
        }
        // Index 0 is tested first, so a single car gets only the first-style cell and no last
        // cell. Two cars give first and last cells with no middle. For n ≥ 2 cars the cells span
        // 100 + 26(n − 2) dp.
        carList.forEachIndexed { index, carInfo ->
            when (index) {
                0 -> {
                    CarIconFirstView(carInfo)
                }
                carList.size - 1 -> {
                    CarIconLastView(carInfo)
                }
                else -> {
                    CarIconMiddleView(carInfo)
                }
            }
        }
        // Weighted, so it fills whatever width the fixed cells and the leading stripe leave.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            CarIconsLine(
                modifier = Modifier
                    .padding(
                        top = 27.dp,
                    )
            )
        }
    }
}

@Composable
private fun CarIconFirstView(carInfo: ShinkansenDetailItem.CarInfo) {
    // The 50 dp edge cells push the car content toward the inner side: TopEnd here and TopStart in
    // the last cell. The rest of each edge cell shows only stripe.
    Box(
        modifier = Modifier
            .width(50.dp)
            .testTag("car-icon-view-first"),
        contentAlignment = Alignment.TopEnd,
    ) {
        CarContent(carInfo)
    }
}

@Composable
private fun CarIconMiddleView(carInfo: ShinkansenDetailItem.CarInfo) {
    Box(
        modifier = Modifier
            .width(26.dp)
            .testTag("car-icon-view-middle"),
        contentAlignment = Alignment.TopCenter,
    ) {
        CarContent(carInfo)
    }
}

@Composable
private fun CarIconLastView(carInfo: ShinkansenDetailItem.CarInfo) {
    Box(
        modifier = Modifier
            .width(50.dp)
            .testTag("car-icon-view-last"),
        contentAlignment = Alignment.TopStart,
    ) {
        CarContent(carInfo)
    }
}

/**
 * All children overlap in the parent Box and are drawn in this order. The stripe (27–37 dp) paints
 * over the lower part of the 35 dp car image, and the seat icon (33–51 dp) paints over the stripe.
 * The seat icon's 51 dp bottom matches the row height.
 */
@Composable
private fun BoxScope.CarContent(carInfo: ShinkansenDetailItem.CarInfo) {
    CarIcon(
        url = carInfo.carIconUrl,
        modifier = Modifier
            .padding(horizontal = 1.dp),
    )
    CarNoText(
        item = carInfo.carNoItem,
        modifier = Modifier
            .padding(top = 5.dp)
            .padding(horizontal = 3.dp),
    )
    CarIconsLine(
        modifier = Modifier
            .padding(top = 27.dp),
    )
    SeatTypeIcon(
        url = carInfo.seatTypeIconUrl,
        modifier = Modifier
            .padding(top = 33.dp)
            .padding(horizontal = 4.dp),
    )
}

@Composable
private fun CarNoText(
    item: ColoredStringItem,
    modifier: Modifier,
) {
    // The number is centered in a fixed 20×14 dp box whatever its length.
    Text(
        text = item.text,
        modifier = modifier
            .size(
                width = 20.dp,
                height = 14.dp,
            )
            .wrapContentSize(),
        color = colorResource(item.colorResId),
        fontSize = dpToSp(12.dp),
        fontFamily = ComposeFont.fontFamily(),
        textAlign = TextAlign.Center,
        style = ComposeFont.textStyle(),
    )
}

@Composable
private fun CarIcon(
    url: String,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
) {
    // The empty onError leaves blank space when loading fails. FillHeight keeps the height at 35
    // dp and scales the width to the image's aspect ratio. Putting the URL in the test tag lets
    // tests find one particular car image.
    AsyncImage(
        model = imageRequestFactory()
            .data(url)
            .build(),
        contentDescription = "",
        modifier = modifier
            .height(35.dp)
            .testTag("car-icon-$url"),
        onError = {},
        alignment = alignment,
        contentScale = ContentScale.FillHeight,
    )
}

@Composable
fun SeatTypeIcon(
    url: String,
    modifier: Modifier,
) {
    // Unlike CarIcon it takes no alignment argument, so AsyncImage's default alignment applies.
    AsyncImage(
        model = imageRequestFactory()
            .data(url)
            .build(),
        contentDescription = "",
        modifier = modifier
            .height(18.dp)
            .testTag("seat-icon-$url"),
        onError = {},
        contentScale = ContentScale.FillHeight,
    )
}

@Composable
private fun CarIconsLine(
    modifier: Modifier,
) {
    // A 10 dp band in the line color, with a 2 dp divider along its top edge placed by TopCenter.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(
                color = colorResource(ColorResources.carIconsLineBackground),
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        Divider(
            color = colorResource(ColorResources.carIconsLineDivider),
            thickness = 2.dp,
        )
    }
}
