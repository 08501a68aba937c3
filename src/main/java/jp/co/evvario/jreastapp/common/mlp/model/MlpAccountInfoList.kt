package jp.co.evvario.jreastapp.common.mlp.model

/**
 * 複数アカウントの情報を保持するクラス
 */
data class MlpAccountInfoList(
    val accountInfoList: List<MlpAccountInfo>?,
    val count: Int,
)
