package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

/**
* 後続情報
*
* @property valid 有効(`true`)/無効(`false`)
* @property message メッセージ
*/
data class SubsequentInfo(
    val valid: Boolean,
    val message: Name?,
)
