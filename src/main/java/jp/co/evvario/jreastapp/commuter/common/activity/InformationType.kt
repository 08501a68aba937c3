package jp.co.evvario.jreastapp.commuter.common.activity

/**
 * The explanations InformationActivity can show; each names its title and the page it holds.
 */
enum class InformationType {
    /** How the favourite lines of the operation status tab work. */
    FavoriteLineInformation,
}
