/*
 * Selects which list of lines a screen shows.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 路線リストの種別
 */
enum class RailwayListKind {
    JR,
    SHITETSU,
    HISTORY,
    SEARCH,
}
