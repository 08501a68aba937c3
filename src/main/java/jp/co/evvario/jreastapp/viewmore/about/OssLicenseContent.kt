/*
 * Shows the open-source license screen: a header with back and close buttons above the list of
 * libraries, plus a license dialog for the selected library. The stateful overload reads the
 * selected library from the view model and passes the view model's methods down as plain callbacks
 * to the stateless overload. Tapping a library either opens the dialog, opens the license URL in a
 * browser, or only logs. The dialog is driven only by the flow's value, so it appears and
 * disappears as the view model changes that library.
 */
package jp.co.evvario.jreastapp.viewmore.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.ui.compose.LibrariesContainer
import com.mikepenz.aboutlibraries.ui.compose.LicenseDialog
import com.mikepenz.aboutlibraries.ui.compose.util.stable

import logging.AppLogger
import app.text.toHtmlText
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.tapHighlighted as clickableWithTapColor
import jp.co.evvario.jreastapp.common.compose.dpToSp as toSp

import resources.ChargeLabelIds
import resources.ColorRes
import resources.StringIds

@Composable
fun OssLicenseContent(
    viewModel: OssLicenseViewModel,
) {
    // InitFont runs here, before the font object is passed down, because the header reads
    // boldFontFamily from it.
    val composeFont = ComposeFont()
    composeFont.InitFont()
    // collectAsState makes each new value from the flow recompose this screen, which shows or
    // removes the dialog below.
    val tappedLibrary by viewModel.selectedLibraryFlow.collectAsState()
    OssLicenseContent(
        composeFont = composeFont,
        tappedLibrary = tappedLibrary,
        showDialog = viewModel::showDialog,
        hideDialog = viewModel::hideDialog,
        openBrowser = viewModel::openBrowser,
        tapBackButton = viewModel::tapBackButton,
        tapCloseButton = viewModel::tapCloseButton,
    )
}

/**
 * Holds no state, so it can be driven with any library value and any callbacks, without a view
 * model.
 */
@Composable
fun OssLicenseContent(
    composeFont: ComposeFont,
    tappedLibrary: Library?,
    showDialog: (Library) -> Unit,
    hideDialog: () -> Unit,
    openBrowser: (String) -> Unit,
    tapBackButton: () -> Unit,
    tapCloseButton: () -> Unit,
) {
    Column {
        OssLicenseHeader(
            composeFont = composeFont,
            tapBackButton = tapBackButton,
            tapCloseButton = tapCloseButton,
        )
        // Only the first license of a library is looked at; any further licenses are ignored when
        // choosing the action.
        LibrariesContainer(
            modifier = Modifier.fillMaxSize(),
            onLibraryClick = {
                val license = it.licenses.firstOrNull()
                val htmlText = license?.toHtmlText()
                if (htmlText?.isNotBlank() == true) {
                    // This hands the library to the caller. The dialog itself shows only once
                    // tappedLibrary becomes non-null.
                    showDialog(it)
                } else {
                    val url = license?.url
                    if (url?.isNotBlank() == true) {
                        openBrowser(url)
                    } else {
                        AppLogger.tag("OssLicenseContent").i("no license information license:$license")
                    }
                }
            }
        )

        // Closing the dialog calls hideDialog. The dialog stays on screen as long as tappedLibrary
        // is still non-null.
        if (tappedLibrary != null) {
            LicenseDialog(tappedLibrary.stable) {
                hideDialog()
            }
        }
    }
}

/**
 * Lays out a 40dp top gap and an 80dp row: back button, centred title and close button, with 22dp
 * margins at both ends.
 */
@Composable
fun OssLicenseHeader(
    composeFont: ComposeFont,
    tapBackButton: () -> Unit,
    tapCloseButton: () -> Unit,
) {
    //アイコンの色リソースID
    val backIconColorId = remember { mutableStateOf(ChargeLabelIds.iconDefault) }
    // Each icon has its own remembered colour state, so the tap colour of one never changes the
    // other; the tint below reads this state.
    val closeIconColorId = remember { mutableStateOf(ChargeLabelIds.iconDefault) }

    Column {
        Spacer(modifier = Modifier.height(40.dp))

        Row(
            Modifier
                .height(80.dp)
                .fillMaxWidth(),
        ) {
            Spacer(modifier = Modifier.width(22.dp))
            //戻るボタン (the word under each icon tells what it does)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = ColorRes.backIcon),
                contentDescription = "backIcon",
                modifier = Modifier
                    .size(30.dp, 30.dp)
                    .clickableWithTapColor(
                        backIconColorId,
                        ChargeLabelIds.iconDefault,
                        ChargeLabelIds.iconTapped
                    ) {
                        // The tap modifier gets the state, the default colour and the tapped
                        // colour, then runs this callback.
                        tapBackButton()
                    },
                tint = colorResource(id = backIconColorId.value)
            )
            Text(stringResource(jp.co.evvario.R.string.take_over_back), fontSize = 10.dp.toSp())
            }

            //ヘッダーラベル
            Spacer(
                modifier = Modifier
                    .weight(1.0f)
            )
            // The two equal weight(1f) spacers split the free space evenly, which centres the
            // title between the two button columns. Because the columns differ in width (30dp and
            // 27dp icons with different labels), it is not necessarily centred on the screen.
            Text(
                modifier = Modifier.height(50.dp),
                text = stringResource(id = StringIds.ossLicenseTitle),
                fontFamily = composeFont.boldFontFamily,
                fontSize = 18.dp.toSp(),
                color = colorResource(id = ChargeLabelIds.headerText)
            )
            Spacer(
                modifier = Modifier
                    .weight(1.0f)
            )
            //閉じるボタン
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = ColorRes.closeIcon),
                contentDescription = "closeIcon",
                modifier = Modifier
                    .size(27.dp, 27.dp)
                    .clickableWithTapColor(
                        closeIconColorId,
                        ChargeLabelIds.iconDefault,
                        ChargeLabelIds.iconTapped
                    ) {
                        tapCloseButton()
                    },
                tint = colorResource(id = closeIconColorId.value)
            )
            // The label is 10dp converted to sp, matching the back label, so both stay the same
            // size on screen.
            Text(stringResource(jp.co.evvario.R.string.close), fontSize = 10.dp.toSp())
            }

            Spacer(modifier = Modifier.width(22.dp))
        }
    }
}
