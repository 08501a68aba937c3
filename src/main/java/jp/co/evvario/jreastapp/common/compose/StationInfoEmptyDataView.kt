/*
 * Shows a full-screen placeholder with an image and a bold message when station information has no
 * data to show, and draws it only while the caller passes visible as true. The caller supplies the
 * background colour and the font family, and isModal sets how far down the content starts.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.common.ColorIds
import app.common.DrawableResources
import app.common.ResourceIds

@Composable
fun StationInfoEmptyDataView(
    composeFont: ComposeFont,
    visible: Boolean,
    bgColor: Color,
    isModal: Boolean
) {
    // When visible is false the function emits nothing, so it takes no space in the parent layout.
    if (visible) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = bgColor),
            verticalArrangement = Arrangement.spacedBy(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spacer is the first child, so its height plus the 25 dp gap from spacedBy sets
            // where the image starts: 55 + 25 = 80 dp in a modal, 105 + 25 = 130 dp otherwise.
            if (isModal) {
                Spacer(modifier = Modifier.height(55.dp))
            } else {
                Spacer(modifier = Modifier.height(105.dp))
            }

            Image(
                painter = painterResource(DrawableResources.station_info_empty_data),
                contentDescription = "StationInfoEmptyDataViewImage"
            )

            // The message colour comes from a colour resource and not from bgColor, so it stays
            // the same whatever background the caller passes.
            Text(
                text = stringResource(ResourceIds.station_info_empty_data_message),
                fontSize = 18.dp.dpToSp(),
                fontFamily = composeFont.boldFontFamily,
                color = colorResource(ColorIds.message_text)
            )
        } // Column
    }
}
