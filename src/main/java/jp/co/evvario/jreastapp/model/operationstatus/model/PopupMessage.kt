package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

// ポップアップメッセージを表す情報
data class PopupMessage(
    val valid: Boolean,
    val message: Name?,
)
