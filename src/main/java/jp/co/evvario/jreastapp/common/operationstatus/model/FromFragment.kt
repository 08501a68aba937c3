/*
 * The screen that opened the train service detail: the train service tab, the favourite line
 * detail or the route detail.
 */
package jp.co.evvario.jreastapp.common.operationstatus.model

/**
 * The screen that opened the train service detail: the train service tab, the favourite line
 * detail or the route detail.
 */
enum class FromFragment {
    TRAIN_SERVICE,
    FAVORITE_LINE,
    ROUTE_SEARCH,
}
