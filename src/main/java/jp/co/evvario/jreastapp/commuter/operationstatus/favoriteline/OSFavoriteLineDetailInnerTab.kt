/*
 * Ordinals match pager positions, 0 for service status and 1 for train location, and the detail
 * fragment's tab titles rely on this.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

/**
 * The inner tabs of a favourite line's detail screen, in page order: the line's service status,
 * then its train location.
 */
enum class OSFavoriteLineDetailInnerTab {
    SERVICE_STATUS,
    TRAIN_LOCATION,
}
