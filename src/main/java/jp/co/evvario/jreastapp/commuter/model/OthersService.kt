/*
 * Pairs one section with the list of link entries grouped under it.
 */
package jp.co.evvario.jreastapp.commuter.model

data class OthersService(
    val section: OthersServiceSection,
    val contents: List<LinkInformation>
)
