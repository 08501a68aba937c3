/*
 * Sets the spinner colour once, at construction; all refresh behaviour comes unchanged from the
 * library's SwipeRefreshLayout.
 */
package jp.co.evvario.jreastapp.commuter.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.co.evvario.R

/**
 * Pull-to-refresh container of the app's lists, its spinner in the app's accent colour.
 */
class JRESwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    init {
        // With a single colour the progress spinner never cycles through colours; a later call to
        // this method replaces it.
        setColorSchemeResources(R.color.primaryAccent)
    }
}
