/*
 * Launch ids matched exactly against the vid parameter.
 */
package jp.co.evvario.jreastapp.common.keys

/**
 * 外部から起動するときの vid パラメータの値。大文字小文字まで一致で比較する。
 */
enum class AppKickId(val id: String) {
    TRAINLOCATION("C601-0001"),
    TIMETABLE("C602-0001"),
    TRAINNET("C603-0001")
}
