package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable

/**
 * 編成情報
 *
 * @property number 編成番号
 * @property nextLineDirectionList 次路線方向リスト
 */
data class Formation(
    val number: String,
    val nextLineDirectionList: List<NextLineDirection>
) : Serializable
