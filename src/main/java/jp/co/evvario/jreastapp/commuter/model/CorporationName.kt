/*
 * Enum that pairs its single constant with a display string written in full-width characters.
 */
package jp.co.evvario.jreastapp.commuter.model

enum class CorporationName(val value: String) {
    ANA("ＡＮＡ")
}
