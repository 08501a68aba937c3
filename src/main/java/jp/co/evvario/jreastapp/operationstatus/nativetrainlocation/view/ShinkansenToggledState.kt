/*
 * Marks the compact Shinkansen form as not expanded; every toggle builds a new ShinkansenFullView
 * rather than reusing one.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

/**
 * Toggled (compact) form of the Shinkansen diagram; toggling returns the full view.
 */
internal class ShinkansenToggledState : ViewToggle {
    override val isExpanded: Boolean = false

    override fun toggle(): ViewToggle = ShinkansenFullView()
}
