/*
 * Identifies a section by an integer id and a name.
 */
package jp.co.evvario.jreastapp.commuter.model

data class OthersServiceSection(
    val sectionId: Int,
    val sectionName: String
)
