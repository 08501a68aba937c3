package jp.co.evvario.jreastapp.common.mlp.model

/**
 * アカウント毎のデータを保持するクラス
 */
data class MlpAccountInfo(
    val accountId: String,
    val mailAddress: String,
    val statusCode: MlpAccountStatusCode,
)
