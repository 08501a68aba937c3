/*
 * Immutable screen header: a name, a supplementary name, and a line numbering material code.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class ScreenHeader(
    val screenName: Name,
    val screenNameSupplement: Name,
    val lineNumberingMaterialCode: String,
)
