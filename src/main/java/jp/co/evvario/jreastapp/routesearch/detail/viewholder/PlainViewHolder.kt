/*
 * Holds a plain route detail row's binding. It never sets a model itself and only flushes pending
 * binding updates when onComplete is called.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.IconTintBindingBase
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener

class PlainViewHolder(
    val binding: IconTintBindingBase,
) : RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {
    override fun onComplete() {
        binding.executePendingBindings()
    }
}
