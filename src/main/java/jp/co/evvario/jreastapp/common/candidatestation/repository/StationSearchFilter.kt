/*
 * Normalizes search keywords and matches them against rows of code, name and a semicolon-separated
 * third field, each filter using its own rule.
 */
package jp.co.evvario.jreastapp.common.candidatestation.repository

class StationSearchFilter {
    private val replacements = listOf(
        arrayOf(" ", ""),
        arrayOf("ヶ", "ケ"),
        arrayOf("JR", "ＪＲ"),
        arrayOf("jr", "ＪＲ"),
        arrayOf("ｊｒ", "ＪＲ")
    )

    /**
     * Lowercases first, then applies each replacement pair in order, starting with space removal.
     */
    fun normalizeStationName(stationName: String): String = replacements.fold(
        stationName.lowercase()
    ) { total, (oldValue, newValue) ->
        total.replace(oldValue, newValue)
    }

    fun filterByLineName(keyword: String, stationList: List<Array<String>>): List<Array<String>> =
        stationList.filter { it[2].split(";")[0] == keyword }

    fun filterByExactName(keyword: String, stationList: List<Array<String>>): List<Array<String>> =
        stationList.filter { it[1].split("(")[0] == keyword || keyword in it[2].split(";") }

    fun filterByPartialName(keyword: String, stationList: List<Array<String>>): List<Array<String>> =
        stationList.filter {
            val lineList = it[2].split(";")
            // Only the first and last semicolon entries are checked here, against the full name
            // including any parenthesised part.
            listOf(it[1], lineList.first(), lineList.last())
                .find { item -> item.startsWith(keyword) } != null
        }

    fun filterByContainingName(keyword: String, stationList: List<Array<String>>): List<Array<String>> =
        stationList.filter {
            // A substring test against the whole third field, semicolons included.
            keyword in it[1].split("(")[0] || keyword in it[2]
        }
}
