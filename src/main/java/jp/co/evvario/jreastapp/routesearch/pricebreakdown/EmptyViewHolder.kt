/*
 * Holds an icon layout as a placeholder row whose visit binds nothing.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailIconBinding

class EmptyViewHolder(binding: RouteDetailIconBinding) : RecyclerView.ViewHolder(binding.root), PriceBreakdownRowVisitor {

	override fun visit(priceBreakdownRow: PriceBreakdownRow) {
		// Do nothing
	}
}
