/*
 * Declares optional arrival-side properties. Seven return null by default, and five more default
 * to one of those seven, so overriding a base property also feeds its alias.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import androidx.lifecycle.LiveData

/**
 * The arrival-side state of a route detail row, as the via and arrival bindings read it.
 * Each view model gives the values it shows; the others read as null (nothing bound).
 */
interface RouteDetailStateSource {
    val errorMessage: LiveData<*>? get() = null

    val headerTitle: LiveData<*>? get() = null

    val loadingState: LiveData<*>? get() = null

    val selectedRoute: LiveData<*>? get() = null

    val stationList: LiveData<*>? get() = null

    val visibilityState: LiveData<*>? get() = null

    val warningState: LiveData<*>? get() = null

    /**
     * For example, overriding errorMessage alone makes errorVisibility return the same LiveData;
     * override errorVisibility too if it needs its own value.
     */
    val errorVisibility: LiveData<*>? get() = errorMessage

    val stationName: LiveData<*>? get() = stationList

    val headerString: LiveData<*>? get() = headerTitle

    val warningString: LiveData<*>? get() = warningState

    fun getLoadingVisibility(): LiveData<*>? = loadingState
}
