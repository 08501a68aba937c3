/*
 * Lists the sources a railway line can be chosen from, each with a Japanese label.
 */
package jp.co.evvario.jreastapp.commuter.trainlocation

/**
 * 路線の選択元の種別
 */
enum class RailwayListSelectType(private val typeName: String) {

    SEARCH("検索"),
    HISTORY("履歴"),
    TAB("タブ"),
    FAVORITE_LINES("よく見る路線");

    fun getTypeName(): String {
        return typeName
    }
}
