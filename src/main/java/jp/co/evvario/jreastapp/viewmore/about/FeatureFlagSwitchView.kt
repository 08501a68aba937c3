/*
 * Builds a Compose settings screen with one toggle row per feature flag and a tappable card below
 * that asks the view model to connect to the server. FeatureFlagSettingView reads the switch items
 * from the view model's state flow and hands them to FeatureFlagSwitchView, along with the view
 * model's setter as the toggle callback. Each Switch is controlled: its checked value comes only
 * from the item. So a tap shows up only after the view model emits an updated list.
 */
package jp.co.evvario.jreastapp.viewmore.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.feature.FeatureFlag
import resources.ChargeLabelIds
import resources.ColorRes
import resources.StringIds

@Composable
fun FeatureFlagSettingView(
    viewModel: FeatureFlagViewModel,
) {
    // collectAsState subscribes to switchItems, and the delegate reads its current list, so every
    // new list emitted recomposes this column.
    val switchItemList by viewModel.switchItems.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The method reference passes the tapped flag and its requested checked value straight to
        // the view model.
        FeatureFlagSwitchView(switchItemList, viewModel::setFeatureFlagEnabled)

        TrainLocationConnectServerButton { viewModel.tappedConnectServerButton() }
    }
}

@Composable
fun FeatureFlagSwitchView(
    featureFlagList: List<FeatureFlagViewModel.SwitchItem>,
    tappedSwitch: (FeatureFlag, Boolean) -> Unit,
) {
    // Rows follow list order; an empty list draws nothing, leaving only the button in the column.
    for (featureFlag in featureFlagList) {
        // A 1 dp divider is drawn above each row rather than below, so the last row has no line
        // under it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colorResource(id = ChargeLabelIds.lineBackground))
        )
        // Every row gets the same test tag, and so does every switch inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(horizontal = 20.dp)
                .testTag("FeatureFlagSwitchList"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    text = stringResource(id = featureFlag.featureFlag.titleResourceId),
                    color = colorResource(id = ChargeLabelIds.textColor),
                    fontSize = 16.dp.dpToSp(),
                )
                Switch(
                    modifier = Modifier.testTag("FeatureFlagSwitchButton"),
                    checked = featureFlag.isEnabled,
                    onCheckedChange = { tappedSwitch(featureFlag.featureFlag, it) }
                )
            }
        )
    }
}

@Composable
fun TrainLocationConnectServerButton(
    onClick: () -> Unit,
) {
    // The card has a fixed size of 335 by 60 dp, so it does not stretch to the screen width. The
    // parent column's CenterHorizontally alignment centres it.
    Box(
        modifier = Modifier
            .height(60.dp)
            .width(335.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(color = colorResource(id = ChargeLabelIds.lineBackground))
            .clickable(
                // 押下時の濃くなる効果の除去
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
    ) {
        // The padding sits outside the text's width, so the text takes 23 + 260 + 30 = 313 dp.
        // With the 12 dp icon the row uses 325 dp of the card's 335 dp.
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    modifier = Modifier
                        .padding(start = 23.dp, end = 30.dp)
                        .width(260.dp),
                    text = stringResource(id = StringIds.trainLocationConnectServer),
                    color = colorResource(id = ChargeLabelIds.textColor),
                    fontSize = 16.dp.dpToSp(),
                    fontFamily = ComposeFont.fontFamilyBold,
                )

                Image(
                    modifier = Modifier
                        .width(12.dp)
                        .height(12.dp),
                    painter = painterResource(id = ColorRes.connectServerIcon),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(color = colorResource(id = ChargeLabelIds.iconTint)),
                    contentDescription = null,
                )
            },
        )
    }
}
