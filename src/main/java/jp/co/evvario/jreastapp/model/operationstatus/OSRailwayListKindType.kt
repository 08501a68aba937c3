/*
 * The lowercase names break Kotlin enum naming style, hence the suppressed warning.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 事業者グループのタイプ (JSON の値そのまま)
 */
@Suppress("EnumEntryName")
enum class OSRailwayListKindType {
    normal,
    dokotore,
}
