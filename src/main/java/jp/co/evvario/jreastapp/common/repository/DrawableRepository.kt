/*
 * Every lookup runs in two steps: ResourceProvider finds a drawable's id by name in the app's own
 * package, with 0 meaning none, and loadDrawable turns the id into a Drawable through the
 * repository's context. getDrawableResourceId maps 0 to null, so the chains of lets stop early and
 * return null, while the Int getters pass 0 through. In getDelayIconDrawable, "999" looks up
 * icon_none and "3" looks up ic_status_3; a name the app lacks falls back to ic_status_5, and then
 * to null.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.model.operationstatus.ServiceStatus
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.RailwayLineIcon

/**
 * Loads the app's drawables by resource id; [ResourceProvider] looks a drawable's id up by name.
 */
class DrawableRepository(
    private val context: Context,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Uses the repository's context, so that context's theme applies to themed drawables.
     */
    fun loadDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /**
     * Gives the same result as loadDrawable.
     */
    fun getDrawable(resId: Int): Drawable? = loadDrawable(resId)

    /** The icon of a railway line, by the icon's resource name; null when the app has none. */
    fun getRailwayLineIconDrawable(icon: RailwayLineIcon?): Drawable? =
        icon?.iconName?.let { getDrawableResourceId(it) }?.let { loadDrawable(it) }

    /**
     * The status icon for a delay icon id of the operation-status API ("ic_status_<id>", "icon_none"
     * for no service); an unknown id gets the exclamation icon, as in DelayIcons.
     */
    fun getDelayIconDrawable(delayIconId: String): Drawable? =
        (getDrawableResourceId(if (delayIconId == "999") "icon_none" else "ic_status_$delayIconId")
            ?: getDrawableResourceId("ic_status_5"))?.let { loadDrawable(it) }

    /** The status icon of an area's service status. */
    fun getStatusDrawable(serviceStatus: ServiceStatus): Drawable? = getDelayIconDrawable(serviceStatus.delayIcon)

    /** The line mark of an operation-status line, by the line's icon name. */
    fun getLineMarkDrawable(lineStatus: OpLineStatus): Drawable? =
        getDrawableResourceId(lineStatus.iconName)?.let { loadDrawable(it) }

    /** The icon of a train location line: the drawable named by its train location id, if any. */
    fun getLineDrawable(line: RailwayLineInformation): Drawable? =
        getDrawableResourceId(line.trainLocationId)?.let { loadDrawable(it) }

    /** The id of the drawable named [name], or 0 when the app has none by that name. */
    fun getDrawableId(name: String): Int = resourceProvider.getDrawableId(context, name)

    /** The id of the icon drawable of the line, or 0 when it has none. */
    fun getLineIcon(line: RailwayLine): Int = line.iconName?.let { getDrawableId(it) } ?: 0

    /**
     * Same as getLineIcon: 0 when the line has no icon name or the app has no drawable by it.
     */
    fun lineIconFor(line: RailwayLine): Int = getLineIcon(line)

    /**
     * The Drawable counterpart of getLineIcon, null in the same cases.
     */
    fun lineIconDrawable(line: RailwayLine): Drawable? =
        line.iconName?.let { getDrawableResourceId(it) }?.let { loadDrawable(it) }

    /** The id of the drawable named [name], or null when the app has none by that name. */
    fun getDrawableResourceId(name: String): Int? =
        resourceProvider.getDrawableId(context, name).takeIf { it != 0 }

    /** Finds drawables of the app package by resource name. */
    class ResourceProvider {
        /**
         * getIdentifier returns 0 when the package has no drawable of that name.
         */
        fun getDrawableId(context: Context, name: String): Int =
            context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
