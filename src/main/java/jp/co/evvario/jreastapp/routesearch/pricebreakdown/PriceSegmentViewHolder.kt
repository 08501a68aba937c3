/*
 * Binds one train segment row of the price breakdown to its data-binding layout, drawing every
 * value from the segment row and its line.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.PriceBreakdownItemBindingBase
import jp.co.evvario.jreastapp.common.extension.formatYenText

/**
 * A train segment of the price breakdown: the line, its fare and the selected seat charge. A line
 * with a choice of charges shows the arrow, and tapping the row opens the seat type sheet.
 */
class PriceSegmentViewHolder(
    private val binding: PriceBreakdownItemBindingBase,
    private val viewModel: PriceBreakdownModalViewModel,
) : RecyclerView.ViewHolder(binding.root), PriceBreakdownRowVisitor {

    /**
     * Casts to PriceSegmentRow, so the adapter must hand only segment rows to this holder; any
     * other row throws ClassCastException.
     */
    override fun visit(priceBreakdownRow: PriceBreakdownRow) {
        (priceBreakdownRow as PriceSegmentRow).run {
            binding.setRailwayLine(line)
            // A null fare leaves the header text null; the price text comes from the selected
            // charge's amount, which may also be null.
            binding.setHeaderText(fare?.formatYenText())
            binding.setCharge(selectedCharge)
            binding.setPriceText(selectedCharge?.amount.formatYenText())
            binding.setLineVisibility(View.VISIBLE)
            // For example, a line with 3 charges gives VISIBLE, and a line with 1 or 0 charges
            // gives GONE.
            binding.setArrowVisibility(if (line.price.charges.size > 1) View.VISIBLE else View.GONE)
            binding.setViewModel(viewModel)
            // Applies the bindings now, so a recycled row shows the new segment before the next
            // frame.
            binding.executePendingBindings()
        }
    }
}
