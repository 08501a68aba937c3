package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Loads the app's drawables by resource id; [ResourceProvider] looks a drawable's id up by name.
 */
class DrawableRepository(
    private val context: Context,
    private val resourceProvider: ResourceProvider
) {

    fun loadDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** Finds drawables of the app package by resource name. */
    class ResourceProvider {
        fun getDrawableId(context: Context, name: String): Int =
            context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
