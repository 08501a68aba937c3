package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * データのバージョンと取得先 URL
 */
data class VersionInfo(val version: String, val url: String)
