package jp.co.evvario.jreastapp.model.stationinfo.exitguide

/** 改札外前付き案内___改札リスト */
data class ExitGuideInfoList(
    val exit: List<ExitGuideInfo>
)
