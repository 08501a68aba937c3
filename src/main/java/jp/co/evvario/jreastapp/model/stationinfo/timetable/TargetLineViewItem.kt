package jp.co.evvario.jreastapp.model.stationinfo.timetable

import java.io.Serializable

/**
 * 時刻表ビューのパラメタデータクラス。
 * <pre>
 * ＜用途＞
 * 時刻表ビューに表示する対象路線データ。
 * </pre>
 */
data class TargetLineViewItem (

    /* 路線コード */
    val lineCode:String,

    /* 路線名 */
    val lineName:String,

    /* 方面名 */
    val directionName:String,

    /* 色 */
    val color:String,

    /* 路線マークのアイコンリソースID */
    val iconResourceId:Int?

    ) : Serializable
