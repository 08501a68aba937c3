package jp.co.evvario.jreastapp.model

/**
 * 利用規約のリモート設定
 *
 * @property version 利用規約のバージョン
 */
data class UserAgreementConfig(
    val version: Int,
)
