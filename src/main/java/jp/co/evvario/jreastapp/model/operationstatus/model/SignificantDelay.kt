package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

/**
 * 遅延詳細
 *
 * @property flag 有効(`true`)/無効(`false`)フラグ
 * @property text 文字列
 */
data class SignificantDelay(
    val flag: Boolean,
    val text: Name?
)
