/*
 * Enumerates layout kinds, each with an integer code: 0 to 3, plus 999 for LABEL.
 */
package jp.co.evvario.jreastapp.commuter.model

enum class OthersLayoutType(val code: Int) {
    LABEL(999),
    MAIN_ONLY(0),
    MAIN_ON_SUB(1),
    SUB_ON_MAIN(2),
    DISABLED(3)
}
