/*
 * Holds one route of a search result as a mutable, Serializable data class, with both fares kept
 * as strings. isZeroFare and the two separator methods read those strings as numbers when they
 * can.
 */
package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

/**
 * 経路検索結果の1経路
 *
 * @property lines 区間 (乗車路線・徒歩など)
 * @property accuracy 所要時間
 * @property transferCount 乗換回数
 * @property fare 運賃 (きっぷ)
 * @property fareIc 運賃 (IC)
 * @property serializeData 経路の再検索用データ
 * @property timePriorityFlag 時間優先の経路か
 * @property transferCountPriorityFlag 乗換回数優先の経路か
 * @property pricePriorityFlag 料金優先の経路か
 * @property earliest 最も早い経路か
 * @property minimumTransfer 乗換回数が最も少ない経路か
 * @property cheapestCash きっぷの運賃が最も安い経路か
 * @property cheapestICCard IC運賃が最も安い経路か
 */
data class Route(
    var lines: List<RailwayLine>,
    var accuracy: Accuracy,
    var transferCount: Int,
    var fare: String,
    var fareIc: String,
    var serializeData: String? = null,
    var timePriorityFlag: Boolean = false,
    var transferCountPriorityFlag: Boolean = false,
    var pricePriorityFlag: Boolean = false,
    var earliest: Boolean = false,
    var minimumTransfer: Boolean = false,
    var cheapestCash: Boolean = false,
    var cheapestICCard: Boolean = false,
) : Serializable {

    /** 運賃が0円 (きっぷ・IC とも) */
    val isZeroFare: Boolean
        get() = fare.toIntOrNull() == 0 && fareIc.toIntOrNull() == 0

    /** 3桁区切りの運賃 (きっぷ)。数値でなければそのまま */
    fun fareWithSeparator(): String = withSeparator(fare)

    /** 3桁区切りの運賃 (IC)。数値でなければそのまま */
    fun fareIcWithSeparator(): String = withSeparator(fareIc)

    /**
     * Input that toLongOrNull cannot read, such as "1.5", is returned unchanged. A number is
     * grouped with Japanese separators, so "12345" becomes "12,345".
     */
    private fun withSeparator(amount: String): String =
        amount.toLongOrNull()?.let { NumberFormat.getNumberInstance(Locale.JAPAN).format(it) } ?: amount
}
