/*
 * Shows the route's total fare row as yen text in a text pair layout.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.TextPairBinding
import jp.co.evvario.jreastapp.common.extension.formatYenText

class FareViewHolder(
    private val binding: TextPairBinding
) : RecyclerView.ViewHolder(binding.root), PriceBreakdownRowVisitor {

    override fun visit(priceBreakdownRow: PriceBreakdownRow) {
        (priceBreakdownRow as FareRow).apply {
            binding.text = fare.formatYenText()
        }
    }
}
