package jp.co.evvario.jreastapp.routesearch.detail.util

import android.view.View
import androidx.lifecycle.LiveData

/**
 * バインディングで利用する [LiveData] の値を基に表示判定を行う
 */
class VisibilityLiveData : LiveData<Int>() {

    /**
     * @param name 表示可否判定する文字列
     * @see View.VISIBLE
     * @see View.GONE
     */
    fun updateVisibility(name: LiveData<*>) {
        // A null value and an empty string both hide the view; any other text shows it.
        setValue(
            when {
                (name.value as CharSequence?).isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        )
    }
}
