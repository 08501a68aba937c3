package jp.co.evvario.jreastapp.viewmore.top

import androidx.annotation.ColorRes
import resources.ChargeLabelIds

/**
 * Where a view-more tile is drawn: its icon ring colour, its colours while pressed and its test tag.
 */
enum class ViewMoreItemViewType(
    @ColorRes val borderColor: Int,
    @ColorRes val pressedBorderColor: Int,
    @ColorRes val pressedBackgroundColor: Int,
    val itemTestTag: String
) {
    /** A tile of a section on the view-more tab. */
    VIEW_MORE_BUTTON_FIELD(ChargeLabelIds.iconDefault, ChargeLabelIds.iconTapped, ChargeLabelIds.emptyItemBackground, "ViewMoreButtonField"),

    /** A tile of the favourites row on the view-more tab. */
    FAVORITE_FIELD(ChargeLabelIds.iconDefault, ChargeLabelIds.iconTapped, ChargeLabelIds.emptyItemBackground, "FavoriteField"),

    /** A favourite in the edit screen. */
    EDIT_FAVORITE_FIELD(ChargeLabelIds.iconDefault, ChargeLabelIds.iconTapped, ChargeLabelIds.emptyItemBackground, "EditFavoriteField"),

    /** The image of a favourite being dragged in the edit screen. */
    EDIT_FAVORITE_AFTER_IMAGE(ChargeLabelIds.iconDefault, ChargeLabelIds.iconDefault, ChargeLabelIds.cardBackground, "EditFavoriteAfterImage"),

    /** A section tile in the edit screen, which adds the item to the favourites. */
    EDIT_VIEW_MORE_BUTTON_FIELD(ChargeLabelIds.iconDefault, ChargeLabelIds.iconTapped, ChargeLabelIds.emptyItemBackground, "EditViewMoreButtonField")
}
