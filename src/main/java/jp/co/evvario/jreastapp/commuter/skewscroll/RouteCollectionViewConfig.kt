/*
 * Declares the contract a route collection view's settings must satisfy, serializable so it can be
 * stored or passed along.
 */
package jp.co.evvario.jreastapp.commuter.skewscroll

import java.io.Serializable

interface RouteCollectionViewConfig : Serializable {
    fun isScrollable(): Boolean
    fun isSkewed(): Boolean
    fun getTitle(): String
    fun isEditable(): Boolean
}
