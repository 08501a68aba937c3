package jp.co.evvario.jreastapp.model

/**
 * もっと見るの設定バージョン
 *
 * @property remoteVersion リモートのバージョン
 * @property localVersion 保存済みのバージョン
 */
data class ViewMoreConfig(
    val remoteVersion: Int,
    val localVersion: Int,
)
