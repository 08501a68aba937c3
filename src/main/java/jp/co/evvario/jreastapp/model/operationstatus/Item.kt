/*
 * A tile pairs its vertical line with the trains drawn on its left and right sides.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 列車走行位置画面のタイル
 */
interface Item {
    val tileId: String
    val verticalLineItem: VerticalLineItem
    val leftSideTrains: List<TrainItem>
    val rightSideTrains: List<TrainItem>
    val rightSideEndPadding: Int
}
