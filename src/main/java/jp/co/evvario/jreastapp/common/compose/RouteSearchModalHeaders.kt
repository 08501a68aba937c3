/*
 * Gives the route search explanation and My route edit screens short names for shared headers, a
 * delete button, the font loader and a titled message dialog. Each wrapper only forwards its
 * arguments to the shared view it names, so changes belong in those views. The font getters fall
 * back to FontFamily.Default when a family is null.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * 経路検索の説明画面・My経路の編集画面で使うヘッダー・削除ボタン・確認ダイアログと書体の呼び名
 */

/** アイコン付きタイトルと閉じるボタンのモーダルヘッダー */
@Composable
fun modalHeaderWithTitleIcon(composeFont: ComposeFont, delegate: TitledItem) {
    ModalHeaderView(composeFont, delegate)
}

/** ボトムシートのヘッダー (つまみ・タイトル・閉じるボタン) */
@Composable
fun bottomSheetModalHeader(composeFont: ComposeFont, delegate: TitledItem) {
    BottomSheetModalHeaderView(composeFont, delegate)
}

/** 書体を読み込む ([ComposeFont.InitFont] と同じ) */
@Composable
fun ComposeFont.Prepare() = InitFont()

/**
 * A null bold family gives FontFamily.Default, so callers always get a usable family.
 */
fun ComposeFont.getBoldFontFamily(): FontFamily = boldFontFamily ?: FontFamily.Default

/**
 * A null medium family gives FontFamily.Default, as the bold getter does.
 */
fun ComposeFont.getMediumFontFamily(): FontFamily = mediumFontFamily ?: FontFamily.Default

/** 編集モーダルの削除ボタン ([EditModalDeleteButton]) */
@Composable
fun deleteButton(onDeleteClick: () -> Unit, modifier: Modifier, font: ComposeFont, isEnable: Boolean) =
    EditModalDeleteButton(onDeleteClick, modifier, font, isEnable)

/** タイトル付きのメッセージダイアログ: OK・外側のタップ・戻るで閉じる ([MessageDialogScreen] にタイトルを加えたもの) */
@Composable
fun messageDialog(title: String, message: String, onDismissRequest: () -> Unit, font: ComposeFont) {
    // The title is bold at 16 dp and the message medium at 14 dp, both converted to sp. The test
    // tag matches MessageDialogScreen's.
    AlertDialog(
        modifier = Modifier.testTag("messageDialog"),
        onDismissRequest = onDismissRequest,
        title = { Text(text = title, fontFamily = font.boldFontFamily, fontSize = 16.dp.dpToSp()) },
        text = { Text(text = message, fontFamily = font.mediumFontFamily, fontSize = 14.dp.dpToSp()) },
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = "OK", fontFamily = font.boldFontFamily)
            }
        }
    )
}
