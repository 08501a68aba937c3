/*
 * toDrawableId and toStringId fix the type for toId. Both directions answer 0 or null instead of
 * failing.
 */
package jp.co.evvario.jreastapp.common.resource

import android.content.Context

/**
 * Converts between resource names sent by the server (e.g. "ic_status_3_rounded") and the app's
 * resource ids.
 */
class ResourceIdConverter(private val context: Context) {
    /** The id of the named resource of the given type, or 0 when the app has none. */
    fun toId(name: String?, type: String): Int {
        // A null or empty name gives 0 without a lookup.
        if (name.isNullOrEmpty()) return 0
        return context.resources.getIdentifier(name, type, context.packageName)
    }

    fun toDrawableId(name: String?): Int = toId(name, "drawable")

    fun toStringId(name: String?): Int = toId(name, "string")

    /** The entry name of a resource id, or null for 0 or an unknown id. */
    fun toName(id: Int): String? {
        if (id == 0) return null
        // getResourceEntryName throws for an id it does not know, and runCatching turns that into
        // null.
        return runCatching { context.resources.getResourceEntryName(id) }.getOrNull()
    }
}
