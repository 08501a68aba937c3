/*
 * Binding adapters that let layouts set click handling, images, colours, text, margins and opacity
 * on views through custom attributes. Each adapter is a single call on the bound view, and each
 * runs again whenever its bound value changes. Several attributes share the same behaviour under
 * different names, so a layout may use any of them. Only onSafeClick wraps the listener, and the
 * resource-id adapters each decide for themselves what 0, -1 or null means.
 */
package jp.co.evvario.jreastapp.common.extension

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import app.common.ThrottledClickListener

/**
 * Sets a click listener that ignores repeated taps within a second of the last accepted one.
 */
@BindingAdapter("onSafeClick")
fun setOnSafeClickListener(view: View, listener: View.OnClickListener?) {
    // A null listener clears the click listener outright rather than wrapping null, so the view
    // stops reacting to taps.
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    // Each binding builds a new ThrottledClickListener around the given listener, so rebinding
    // replaces the wrapper as well.
    view.setOnClickListener(ThrottledClickListener({ listener.onClick(it) }))
}

/** Sets a plain click listener (no throttling). */
@BindingAdapter("onClickListener")
fun setOnClickListenerValue(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

/** Sets a plain click listener (no throttling). */
@BindingAdapter("clickListener")
fun setClickListener(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

/** Sets a click listener from the layout's onClick binding (no throttling). */
@BindingAdapter("onClick")
fun setOnClick(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

/** Sets a click listener from the layout's bindClick binding (no throttling). */
@BindingAdapter("bindClick")
fun bindClickListener(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

/** Sets the background colour (a colour value, not a resource id). */
@BindingAdapter("backgroundColor")
fun setBackground(view: View, color: Int) {
    view.setBackgroundColor(color)
}

/** Shows the drawable, or nothing when it is null. */
@BindingAdapter("imageDrawable")
fun setImageDrawableValue(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

/** Shows the drawable, or nothing when it is null. */
@BindingAdapter("image")
fun setImage(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

/** Sets the text colour from a colour resource id (0 leaves the colour unchanged). */
@BindingAdapter("textColorResource")
fun setTextColorResource(view: TextView, colorRes: Int) {
    // 0 is not a valid resource id, so it is skipped here. Any other id is resolved to a colour
    // through the view's context.
    if (colorRes != 0) view.setTextColor(androidx.core.content.ContextCompat.getColor(view.context, colorRes))
}

/** Sets the background drawable resource (a resource id; 0 clears the background). */
@BindingAdapter("backgroundResource")
fun setConstraintBackground(view: View, resId: Int) {
    view.setBackgroundResource(resId)
}

/** Shows the drawable, or nothing when it is null. */
@BindingAdapter("srcDrawable")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

/** Shows the drawable resource; a null, 0 or -1 (no icon, as the settings items without one give) id clears the image. */
@BindingAdapter("imageResourceId")
fun setImageResourceId(view: ImageView, resId: Int?) {
    // -1 is treated like 0 and null, so an item with no icon shows an empty image rather than
    // trying to load a missing resource.
    if (resId == null || resId == 0 || resId == -1) {
        view.setImageDrawable(null)
    } else {
        view.setImageResource(resId)
    }
}

/** Shows the string resource read as HTML (links and emphasis). */
@BindingAdapter("htmlText")
fun setHtmlText(view: TextView, resId: Int) {
    // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines, as Html.fromHtml did
    // before its modes existed.
    view.text = HtmlCompat.fromHtml(view.context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Sets the top margin in dp. */
@BindingAdapter("topMarginDp")
fun setTopMarginDp(view: View, marginDp: Float) {
    // Only views whose parent gives margin layout params can take a margin; any other view is left
    // unchanged.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // dp are turned into pixels by the screen density and then truncated, for example 3.5dp at
    // density 2.75 gives 9.625, which becomes 9px.
    params.topMargin = (marginDp * view.resources.displayMetrics.density).toInt()
    // Assigning the params back makes the view request a new layout, so the changed margin is
    // applied.
    view.layoutParams = params
}

/** Sets the view's opacity, 0 (hidden) to 1 (opaque). */
@BindingAdapter("floatValue")
fun setFloatValue(view: View, value: Float) {
    view.alpha = value
}

/** Shows the string resource; a null or 0 id clears the text. */
@BindingAdapter("textResource")
fun setTextResource(view: TextView, resId: Int?) {
    // Clearing with null rather than looking up id 0 avoids asking for a resource that does not
    // exist.
    if (resId == null || resId == 0) {
        view.text = null
    } else {
        view.setText(resId)
    }
}

/** Tints the image with the given colour; null removes the tint. */
@BindingAdapter("imageTint")
fun setImageTint(view: ImageView, color: Int?) {
    // ColorStateList.valueOf uses the same colour for every state. A null colour passes a null
    // list, which removes the tint.
    androidx.core.widget.ImageViewCompat.setImageTintList(
        view,
        color?.let { android.content.res.ColorStateList.valueOf(it) }
    )
}

/** Sets a list's background from a colour resource id; 0 leaves the background as it is. */
@BindingAdapter("recyclerBackground")
fun setRecyclerBackground(view: View, colorRes: Int) {
    // The id goes to setBackgroundResource, so a drawable id works as well as a colour id.
    if (colorRes != 0) {
        view.setBackgroundResource(colorRes)
    }
}
