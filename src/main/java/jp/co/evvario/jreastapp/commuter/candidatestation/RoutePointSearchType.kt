/*
 * Route-point search types, each carrying its Japanese label text.
 */
package jp.co.evvario.jreastapp.commuter.candidatestation

enum class RoutePointSearchType(private val text: String) {
    ALL("すべて"),
    STATION("駅"),
    ADDRESS("場所・住所"),
    ;

    fun getText() = text
}
