/*
 * Places one route row of the skew-scroll list and binds it. The row is shifted right by its
 * minutes from the first route times the view model's pixels per minute. It is narrowed by the
 * same amount, so every row ends at the right edge of the display width.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.SkewScrollResultBindingBase
import jp.co.evvario.jreastapp.model.routesearch.Route
import kotlin.math.abs

/**
 * One route of the results list (route_list_item), bound to its route and the list's view model.
 */
class RouteListItemViewHolder(
    private val context: Context,
    private val binding: SkewScrollResultBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * [displayWidth] and [minutesFromFirst] (minutes from the first route's boarding time) are
     * passed by the adapter for the item's placement; [onClick] opens the route's detail.
     */
    fun bind(
        viewModel: SkewScrollRecyclerViewModel,
        route: Route,
        displayWidth: Int,
        minutesFromFirst: Int,
        onClick: () -> Unit
    ) {
        // 斜めスクロール: 最初の経路の乗車からの分数だけ行を右へずらし、表示幅に収める
        val offset = (minutesFromFirst * abs(viewModel.getPixelsPerMinute())).toInt()
        // New layout params are set on every bind, so a recycled row never keeps a previous
        // route's shift; for example, 12 minutes at 4 px per minute on a 1080 px display gives
        // width 1032 and left margin 48.
        binding.root.layoutParams = RecyclerView.LayoutParams(displayWidth - offset, RecyclerView.LayoutParams.WRAP_CONTENT)
            .apply { leftMargin = offset }
        binding.setRoute(route)
        binding.setViewModel(viewModel)
        binding.root.setOnClickListener { onClick() }
        binding.executePendingBindings()
    }
}
