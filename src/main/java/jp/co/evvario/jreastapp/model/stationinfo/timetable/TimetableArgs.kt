/*
 * Serializable timetable parameters: a station ID plus the line fields TargetLineViewItem carries.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

import java.io.Serializable

/**
 * Only iconResourceId may be null; every other field is a required string.
 */
data class TimetableArgs (
    /* 駅ID */
    val valStationId:String,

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
