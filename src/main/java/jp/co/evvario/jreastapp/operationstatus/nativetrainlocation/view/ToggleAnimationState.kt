/*
 * Bundles a form with its measurements. tileState and calculateStationOffset only read through
 * tileLayout. All three properties are vals, so showing another form takes a new instance from
 * AnimationStateFactory.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.annotation.DrawableRes

/**
 * The form of the diagram being shown ([toggle]) with the tile measurements of that form and the
 * icon of the resize button (shrink when the form is the large one, enlarge otherwise).
 */
class ToggleAnimationState(
    val toggle: ToggleTarget,
    val tileLayout: TrainTileLayout,
    @DrawableRes val resizeButtonIcon: Int,
) {
    /** The form a state was made for; [current] changes when the user toggles the size. */
    data class ToggleTarget(val current: ViewToggle)

    /**
     * Shortcut for views that need only the tile height and spacing.
     */
    val tileState: TrainTileLayout.TileState
        get() = tileLayout.tileState

    /** Height in dp of one tile: how far the list moves for each tile scrolled past. */
    fun calculateStationOffset(): Float = tileLayout.tileState.height.toFloat()
}
