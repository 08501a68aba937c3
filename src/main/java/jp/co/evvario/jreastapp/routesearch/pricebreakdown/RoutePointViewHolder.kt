/*
 * Binds a PriceRoutePointRow to a route point item, setting the station name and line visibility.
 * It places the name with a start margin that depends on the name's length and an extra top margin
 * for the origin point.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RoutePointItemBinding

class RoutePointViewHolder(
    private val context: Context,
    private val binding: RoutePointItemBinding
) : RecyclerView.ViewHolder(binding.root), PriceBreakdownRowVisitor {

    override fun visit(priceBreakdownRow: PriceBreakdownRow) {
        (priceBreakdownRow as PriceRoutePointRow).run {
            bindRow(name, isOriginRoutePoint)
            binding.lineVisibility = lineVisibility
        }
    }

    private fun bindRow(name: String, isOriginRoutePoint: Boolean) {
        binding.name = name
        applyMargins(name, isOriginRoutePoint)
    }

    private fun applyMargins(name: String, isOriginRoutePoint: Boolean) {
        val params = binding.nameView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the start and top margins change; the right and bottom margins keep their current
        // values.
        params.setMargins(
            getStartMarginPx(name),
            getTopMarginDp(isOriginRoutePoint),
            params.rightMargin,
            params.bottomMargin
        )
        // Reassigning the params makes the view lay out again with the new margins.
        binding.nameView.layoutParams = params
    }

    private fun getTopMarginDp(isFirstRoutePoint: Boolean): Int =
        if (isFirstRoutePoint) 15 else 0

    /**
     * Shorter names get a larger start margin: 29dp for one character, 22dp for two, 15dp
     * otherwise. The value is rounded to pixels, so density 1.5 with one character gives 43.5 +
     * 0.5 = 44px.
     */
    private fun getStartMarginPx(name: String): Int {
        val density = context.resources.displayMetrics.density
        val leftMarginDp = when (name.length) {
            1 -> 29
            2 -> 22
            else -> 15
        }
        return (leftMarginDp * density + 0.5f).toInt()
    }
}
