/*
 * Maps the current ViewToggle to a ToggleAnimationState. The resize icon follows isExpanded, and
 * the tile layout comes from a when over the toggle's concrete type. Each branch passes that
 * form's constants to zairaisen or shinkansen. Both share tileState for height and spacing and
 * differ in the icon state they build: conventional lines get a congestion-icon flag, Shinkansen
 * an extra middle icon height. The object holds no state and builds new layout objects on every
 * call.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.unit.IntSize
import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationInfoType

/**
 * Builds the tile and icon measurements of each form of the diagram: conventional lines
 * ([TrainToggleState] large, [ToggledState] small) and Shinkansen ([ShinkansenFullView] large,
 * [ZairaisenTileDefaults] / [ShinkansenToggledState] small). Sizes are in dp.
 */
object AnimationStateFactory {

    /**
     * The layout and the icon depend only on the form passed in, so the same form always yields
     * the same measurements.
     */
    fun createAnimationState(animationParam: ViewToggle): ToggleAnimationState {
        val resizeButtonIcon =
            if (animationParam.isExpanded) R.drawable.icon_resize_shrink else R.drawable.icon_resize_enlarge
        return ToggleAnimationState(
            toggle = ToggleAnimationState.ToggleTarget(animationParam),
            tileLayout = createTileLayout(animationParam),
            resizeButtonIcon = resizeButtonIcon
        )
    }

    /**
     * The else catches every form not named above, ShinkansenToggledState included, so any further
     * ViewToggle type would get the small Shinkansen layout unless it is given its own branch.
     */
    private fun createTileLayout(animationParam: ViewToggle): TrainTileLayout = when (animationParam) {
        is TrainToggleState -> zairaisen(
            tileHeight = TrainLocationInfoType.ZAIRAISEN.tileHeight,
            iconSize = TrainToggleState.imageSize,
            upperIconHeight = TrainToggleState.lineHeight,
            bottomIconHeight = TrainToggleState.iconSize,
            isLarge = true,
            shapeParams = TrainToggleState.gradientStops
        )
        is ToggledState -> zairaisen(
            tileHeight = SMALL_ZAIRAISEN_TILE_HEIGHT,
            iconSize = ToggledState.pathKey,
            upperIconHeight = ToggledState.tileSize,
            bottomIconHeight = ToggledState.padding,
            isLarge = false,
            shapeParams = ToggledState.pathPoints
        )
        is ShinkansenFullView -> shinkansen(
            tileHeight = TrainLocationInfoType.SHINKANSEN.tileHeight,
            iconSize = ShinkansenFullView.cacheKey,
            upperIconHeight = ShinkansenFullView.labelHeight,
            middleIconHeight = ShinkansenFullView.iconHeight,
            bottomIconHeight = ShinkansenFullView.iconSize,
            isLarge = true,
            shapeParams = ShinkansenFullView.pathPoints
        )
        else -> shinkansen(
            tileHeight = ZairaisenTileDefaults.largeIconSize,
            iconSize = ZairaisenTileDefaults.packedSize,
            upperIconHeight = ZairaisenTileDefaults.labelWidth,
            middleIconHeight = ZairaisenTileDefaults.lineSpacing,
            bottomIconHeight = ZairaisenTileDefaults.cornerRadius,
            isLarge = false,
            shapeParams = ZairaisenTileDefaults.shapeParams
        )
    }

    /**
     * Large forms get 10dp around transition buttons and lines and 5dp for direct lines; small
     * forms get 5, 5 and 3. For example, the small conventional form yields TileState(60, 5, 5,
     * 3).
     */
    private fun tileState(tileHeight: Int, isLarge: Boolean) = TrainTileLayout.TileState(
        height = tileHeight,
        transitionButtonSpace = if (isLarge) 10 else 5,
        transitionLineSpace = if (isLarge) 10 else 5,
        directLineSpace = if (isLarge) 5 else 3
    )

    /**
     * The congestion icon and the bottom label show only when isLarge. The delay badge's top
     * padding equals the train icon's height, so the badge starts one icon height down.
     */
    private fun zairaisen(
        tileHeight: Int,
        iconSize: IntSize,
        upperIconHeight: Int,
        bottomIconHeight: Int,
        isLarge: Boolean,
        shapeParams: List<Float>
    ): TrainTileLayout = ZairaisenAnimationState(
        tileState = tileState(tileHeight, isLarge),
        delayMinutesTopPadding = iconSize.height,
        resizeButtonIcon = tileHeight,
        trainIconWidth = iconSize.width,
        trainLocationIconState = ZairaisenAnimationState.TrainLocationIconState(
            iconSize = iconSize,
            upperIconHeight = upperIconHeight,
            bottomIconHeight = bottomIconHeight,
            congestionIconVisibility = isLarge,
            bottomLabelVisibility = isLarge,
            shapeParams = shapeParams
        )
    )

    /**
     * Unlike zairaisen there is no congestion flag, and a middle icon height comes between the
     * upper and bottom ones; only the bottom label depends on isLarge.
     */
    private fun shinkansen(
        tileHeight: Int,
        iconSize: IntSize,
        upperIconHeight: Int,
        middleIconHeight: Int,
        bottomIconHeight: Int,
        isLarge: Boolean,
        shapeParams: List<Float>
    ): TrainTileLayout = ShinkansenAnimationState(
        tileState = tileState(tileHeight, isLarge),
        resizeButtonIcon = tileHeight,
        delayMinutesTopPadding = iconSize.height,
        trainIconWidth = iconSize.width,
        trainLocationIconState = ShinkansenAnimationState.TrainLocationIconState(
            iconSize = iconSize,
            upperIconHeight = upperIconHeight,
            middleIconHeight = middleIconHeight,
            bottomIconHeight = bottomIconHeight,
            bottomLabelVisibility = isLarge,
            shapeParams = shapeParams
        )
    )

    /**
     * Tile height of the small conventional form; the large form takes its height from
     * TrainLocationInfoType.ZAIRAISEN instead.
     */
    private const val SMALL_ZAIRAISEN_TILE_HEIGHT = 60
}
