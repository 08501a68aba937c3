/*
 * Entry names are kept lowercase, hence the suppressed naming warning.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 運行情報セクションの表示種別
 */
@Suppress("EnumEntryName")
enum class OSDataSectionViewType {
    normal,
    tab,
}
