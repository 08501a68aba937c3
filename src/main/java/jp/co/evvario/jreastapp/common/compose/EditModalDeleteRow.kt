package jp.co.evvario.jreastapp.common.compose

/**
 * 編集モーダル削除リスト
 * */
data class EditModalDeleteRow(
    val item: ComposeMarker,
    val isChecked: Boolean,
)
