package jp.co.evvario.jreastapp.common.extension

import android.view.View
import androidx.databinding.BindingAdapter
import app.common.ThrottledClickListener

/**
 * Sets a click listener that ignores repeated taps within a second of the last accepted one.
 */
@BindingAdapter("onSafeClick")
fun setOnSafeClickListener(view: View, listener: View.OnClickListener?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    view.setOnClickListener(ThrottledClickListener({ listener.onClick(it) }))
}
