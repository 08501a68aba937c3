/*
 * Normalizes search text and matches railway lines against a keyword at four levels of strictness:
 * first reading, exact name or any reading, prefix, and substring. Each line's kana holds
 * ';'-separated readings, and display names are cut at the first '(' for the exact and substring
 * checks. Each filter keeps input order and compares the keyword as given, since normalize is a
 * separate call and is not applied to line names.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import java.text.Normalizer
import java.util.Locale

import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation

class LineSearchFilter {

    /**
     * NFKC folds full-width letters and digits to standard forms, then text is lowercased and the
     * replacements run in order; e.g. "ＪＲ 線" becomes "jr線".
     */
    fun normalize(lineName: String): String {
        var text = Normalizer.normalize(lineName, Normalizer.Form.NFKC)
        text = text.lowercase(Locale.ROOT)
        replacements.forEach {
            text = text.replace(it[0], it[1])
        }
        return text
    }

    /**
     * Only the first reading must equal the keyword; a kana with no ';' is compared whole.
     */
    fun filterByFirstKana(
        keyword: String,
        list: List<RailwayLineInformation>
    ) =
        list.filter { it.kana.split(";")[0] == keyword }

    fun filterByExactMatch(
        keyword: String,
        list: List<RailwayLineInformation>
    ) =
        list.filter {
            // Dropping the text from the first '(' lets a name with a parenthesized suffix match
            // on its base name alone.
            it.displayName.split("(")[0] == keyword ||
                    it.kana.split(";").any { k -> k == keyword }
        }

    fun filterByStartsWith(
        keyword: String,
        list: List<RailwayLineInformation>
    ) =
        list.filter {
            // Prefix is checked on the full display name but only on the first and last readings;
            // with one reading both are the same string.
            val k = it.kana.split(";")
            it.displayName.startsWith(keyword) ||
                    k[0].startsWith(keyword) ||
                    k[k.lastIndex].startsWith(keyword)
        }

    fun filterByContains(
        keyword: String,
        list: List<RailwayLineInformation>
    ) =
        list.filter {
            // Searches the whole kana string, ';' separators included.
            it.displayName.split("(")[0].contains(keyword) ||
                    it.kana.contains(keyword)
        }

    /**
     * From/to pairs applied in list order after lowercasing.
     */
    private val replacements = listOf(
        // 空白の除去
        arrayOf(" ", ""),
        // ヶの表記ゆれ
        arrayOf("ヶ", "ケ")
    )
}
