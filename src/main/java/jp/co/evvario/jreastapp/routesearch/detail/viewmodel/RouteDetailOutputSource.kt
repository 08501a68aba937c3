/*
 * Declares forty optional segment text and state properties, all null by default, for the header
 * bindings to read by name. The star-projected types let each override choose its own value type.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import androidx.lifecycle.LiveData

/**
 * The texts of a route detail segment (times, platforms, realtime state), as the header bindings read them.
 * Each view model gives the values it shows; the others read as null (nothing bound).
 */
interface RouteDetailOutputSource {
    /**
     * None of these defaults reads another property, unlike RouteDetailStateSource, so each one
     * must be overridden on its own.
     */
    val detailList: LiveData<*>? get() = null

    val distanceText: LiveData<*>? get() = null

    val emptyState: LiveData<*>? get() = null

    val fareText: LiveData<*>? get() = null

    val firstLineName: LiveData<*>? get() = null

    val headline: LiveData<*>? get() = null

    val routeColor: LiveData<*>? get() = null

    val secondLineName: LiveData<*>? get() = null

    val statusText: LiveData<*>? get() = null

    val thirdLineName: LiveData<*>? get() = null

    val timeText: LiveData<*>? get() = null

    val platformName: LiveData<*>? get() = null

    val routeNameLive: LiveData<*>? get() = null

    /**
     * Each of the seven from… properties has a to… counterpart; overriding one side without the
     * other leaves that end unbound.
     */
    val fromDateTextLive: LiveData<*>? get() = null

    val fromStatusIconLive: LiveData<*>? get() = null

    val toStatusIconLive: LiveData<*>? get() = null

    val fromOnTimeTextLive: LiveData<*>? get() = null

    val fromTimeVisibilityLive: LiveData<*>? get() = null

    val fromPlatformVisibilityLive: LiveData<*>? get() = null

    val fromPlatformNameLive: LiveData<*>? get() = null

    /**
     * The two Mediator properties are still typed LiveData<*>, so a MediatorLiveData override fits
     * without changing this interface.
     */
    val fromPlatformMediator: LiveData<*>? get() = null

    val toPlatformNameLive: LiveData<*>? get() = null

    val toPlatformMediator: LiveData<*>? get() = null

    val toDateTextLive: LiveData<*>? get() = null

    val toOnTimeTextLive: LiveData<*>? get() = null

    val toTimeVisibilityLive: LiveData<*>? get() = null

    val toPlatformVisibilityLive: LiveData<*>? get() = null

    /**
     * realtimeIconLive and realtimeIconResLive have separate defaults; overriding one does not
     * fill the other.
     */
    val realtimeTextLive: LiveData<*>? get() = null

    val realtimeIconLive: LiveData<*>? get() = null

    val realtimeIconResLive: LiveData<*>? get() = null

    val realtimeVisibilityLive: LiveData<*>? get() = null

    val track: LiveData<*>? get() = null

    val trackVisibility: LiveData<*>? get() = null

    val kindText: LiveData<*>? get() = null

    val kindTextVisibility: LiveData<*>? get() = null

    val statusColor: LiveData<*>? get() = null

    val statusIconVisibility: LiveData<*>? get() = null

    val fareVisibility: LiveData<*>? get() = null

    val distanceBackground: LiveData<*>? get() = null

    val distanceVisibility: LiveData<*>? get() = null
}
