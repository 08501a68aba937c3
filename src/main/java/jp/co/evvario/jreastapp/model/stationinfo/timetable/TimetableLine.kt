/*
 * Describes one line in a timetable together with its direction; the icon name and company flag
 * may be null.
 */
package jp.co.evvario.jreastapp.model.stationinfo.timetable

data class TimetableLine(
        // 路線コード
        val code: String,
        // 路線名称
        val name: String,
        // 方面コード
        val direction: String,
        // 路線色
        val color: String,
        // 路線アイコン
        val iconName: String?,
        // jre会社フラグ
        val jreCompanyFlag: Int?
)
