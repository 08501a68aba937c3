/*
 * Immutable detail-view data: time text, first-station flag, string-pair rows and drive comment.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

data class DetailViewInfo(
    val hourMinute: String,
    val isFirstStation: Boolean,
    val baseRowList:List<Pair<String,String>>,
    val driveComment:String,
)
