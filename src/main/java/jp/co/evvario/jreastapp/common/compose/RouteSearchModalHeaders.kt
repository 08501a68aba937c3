package jp.co.evvario.jreastapp.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

/**
 * 経路検索の説明画面で使うヘッダーと書体の呼び名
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

fun ComposeFont.getBoldFontFamily(): FontFamily = boldFontFamily ?: FontFamily.Default

fun ComposeFont.getMediumFontFamily(): FontFamily = mediumFontFamily ?: FontFamily.Default
