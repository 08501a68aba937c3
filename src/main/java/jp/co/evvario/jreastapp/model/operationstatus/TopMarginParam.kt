/*
 * Holds the dp margins, padding and alpha that place the update-time view, direction header, top
 * tile spacer, banner and loading indicator. A value is built from a TrainLocationTopMarginType.
 * It is then recomputed through the two-argument copy as the margin and display ratio change.
 * default() gives an all-zero start.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationTopMarginType

data class TopMarginParam(
    private val isFixedHeaderMargin: Boolean,
    val updateTimeViewTopMarginDp: Float,
    val updateTimeViewTopPaddingDp: Float,
    val updateTimeViewAlpha: Float,
    val directionHeaderTopMarginDp: Float,
    val topTileItemSpacerHeightDp: Float,
    val bannerTopMarginDp: Float,
    val loadingIndicatorTopPosition: Float,
) {
    /**
     * Derives every field from the type's margins with alpha fully opaque; for example the tile
     * spacer height is topMarginDp + 50 + 26, which is 76 dp more than the margin.
     */
    constructor(topMarginType: TrainLocationTopMarginType) : this(
        isFixedHeaderMargin = topMarginType == TrainLocationTopMarginType.TRAIN_LOCATION,
        updateTimeViewTopMarginDp = topMarginType.topMarginDp,
        updateTimeViewTopPaddingDp = topMarginType.updateTimeTopPaddingDp,
        updateTimeViewAlpha = 1f,
        directionHeaderTopMarginDp = topMarginType.topMarginDp + DIRECTION_TOP_MARGIN_FROM_HEADER,
        topTileItemSpacerHeightDp = topMarginType.topMarginDp + TOP_TILE_DEFAULT_OFFSET + UPDATE_TIME_VIEW_HEIGHT,
        bannerTopMarginDp = topMarginType.topMarginDp,
        loadingIndicatorTopPosition = topMarginType.topMarginDp + topMarginType.updateTimeTopPaddingDp,
    )

    /**
     * Scales margins by displayRatio with lower bounds and uses the ratio as alpha. With
     * topMarginDp 100 and ratio 0.5, the update-time margin 50 rises to 78 and the direction
     * margin is (100 + 41) × 0.5 = 70.5. For TRAIN_LOCATION the update-time and banner margins
     * keep their built values.
     */
    fun copy(topMarginDp: Float, displayRatio: Float): TopMarginParam {
        return this.copy(
            updateTimeViewTopMarginDp = if (isFixedHeaderMargin) updateTimeViewTopMarginDp else (topMarginDp * displayRatio).coerceAtLeast(78f),
            updateTimeViewAlpha = displayRatio,
            directionHeaderTopMarginDp = ((topMarginDp + DIRECTION_TOP_MARGIN_FROM_HEADER) * displayRatio).coerceAtLeast(42f),
            bannerTopMarginDp = if (isFixedHeaderMargin) bannerTopMarginDp else (topMarginDp * displayRatio).coerceAtLeast(78f),
            loadingIndicatorTopPosition = topMarginDp + updateTimeViewTopPaddingDp,
        )
    }

    companion object {
        private const val DIRECTION_TOP_MARGIN_FROM_HEADER = 41f
        private const val DIRECTION_TOP_MARGIN_FROM_UPDATE_TIME_VIEW = 15f
        private const val UPDATE_TIME_VIEW_HEIGHT = 26f
        private const val TOP_TILE_DEFAULT_OFFSET = 50f
        fun default() =
            TopMarginParam(
                isFixedHeaderMargin = false,
                updateTimeViewTopMarginDp = 0f,
                updateTimeViewTopPaddingDp = 0f,
                updateTimeViewAlpha = 0f,
                directionHeaderTopMarginDp = 0f,
                topTileItemSpacerHeightDp = 0f,
                bannerTopMarginDp = 0f,
                loadingIndicatorTopPosition = 0f,
            )
    }
}
