/*
 * Pairs each kick target with a fixed string identifier in value.
 */
package jp.co.evvario.jreastapp.commuter.push

enum class AppKickId(val value: String) {
    TRAINLOCATION("C601-0001"),
    TIMETABLE("C602-0001"),
    TRAINNET("C603-0001"),
    TRAINBOOKS("c000-0005")
}
