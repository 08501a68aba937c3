/*
 * Each entry carries the screen code used for that line's own handling.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 個別の扱いをする路線
 */
enum class SpecificRailway(val screenCode: String) {
    YAMANOTE("yamanote"),
}
