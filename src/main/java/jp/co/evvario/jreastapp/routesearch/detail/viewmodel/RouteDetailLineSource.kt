/*
 * Declares three optional line properties whose getters return null by default, so an implementer
 * overrides only those its layout binds.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import androidx.lifecycle.LiveData

/**
 * The line (name, colour, icon) of a route detail row, as the row bindings read it.
 * Each view model gives the values it shows; the others read as null (nothing bound).
 */
interface RouteDetailLineSource {
    val lineName: LiveData<*>? get() = null

    val lineColor: LiveData<*>? get() = null

    val lineIconLive: LiveData<*>? get() = null
}
