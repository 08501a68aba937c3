package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

// 画面全体の制御情報を表す
data class ScreenDisplayMode(
    val mode: ScreenDisplayModeType,
    val message: Name?,
)
