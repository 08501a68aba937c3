/*
 * Shared shape of status list rows: each row has an area code and a row kind.
 */
package jp.co.evvario.jreastapp.commuter.model

/**
 * 運行状況一覧の1行（エリアの小見出し・路線の行・直通運転の行）
 */
interface LineServiceStatusItem {
    /** エリアコード */
    var areaCode: Int

    /** 行の種類 */
    var type: Type

    enum class Type {
        SUBTITLE,
        ROW,
        MANY,
    }
}
