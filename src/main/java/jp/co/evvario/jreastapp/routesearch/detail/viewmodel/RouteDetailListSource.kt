/*
 * Declares fifteen optional row properties, each with a null default getter, so an implementing
 * view model overrides only what its layout reads.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import androidx.lifecycle.LiveData

/**
 * The lists and states of a route detail segment row, as the row bindings read them.
 * Each view model gives the values it shows; the others read as null (nothing bound).
 */
interface RouteDetailListSource {
    /**
     * Typed LiveData<*>, so an override can narrow it to any LiveData subtype; the element type is
     * left for the binding to check.
     */
    val footerState: LiveData<*>? get() = null

    val itemList: LiveData<*>? get() = null

    val noticeState: LiveData<*>? get() = null

    val progressState: LiveData<*>? get() = null

    val sectionList: LiveData<*>? get() = null

    val firstStationVisibilityLive: LiveData<*>? get() = null

    val boundForLive: LiveData<*>? get() = null

    val boundForVisibilityLive: LiveData<*>? get() = null

    val carsTextLive: LiveData<*>? get() = null

    val carsVisibilityLive: LiveData<*>? get() = null

    val startVisibility: LiveData<*>? get() = null

    val endVisibility: LiveData<*>? get() = null

    val title: LiveData<*>? get() = null

    val subtitle: LiveData<*>? get() = null

    val detail: LiveData<*>? get() = null
}
