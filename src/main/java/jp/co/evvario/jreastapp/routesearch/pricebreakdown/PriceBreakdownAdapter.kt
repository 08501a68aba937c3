/*
 * Two adapters for the price breakdown sheet. PriceBreakdownAdapter reads rows straight from the
 * view model, uses each row type's ordinal as the view type and hands every row to its holder's
 * visitor. ChargeAdapter shows a charge list that is set from outside and passes the shared view
 * model to each holder.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.PriceBreakdownItemBindingBase
import app.databinding5.RouteDetailIconBinding
import app.databinding5.RoutePointItemBinding
import app.databinding5.TextPairBinding
import jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownRowType

/**
 * Rows of the price breakdown (stations, train segments, walks, total), as the view model builds
 * them. Each holder reads its own row type.
 */
class PriceBreakdownAdapter(
    private val context: Context,
    private val viewModel: PriceBreakdownModalViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read live and this adapter never notifies, so whoever changes rows must notify it.
     */
    override fun getItemCount(): Int = viewModel.rows.size

    override fun getItemViewType(position: Int): Int = viewModel.rows[position].rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Reverses the ordinal from getItemViewType; the when is exhaustive, so a new row type
        // needs a holder here before the code compiles.
        return when (PriceBreakdownRowType.values()[viewType]) {
            PriceBreakdownRowType.ROUTE_POINT ->
                RoutePointViewHolder(context, RoutePointItemBinding.inflate(inflater, parent, false))
            PriceBreakdownRowType.SEGMENT ->
                PriceSegmentViewHolder(PriceBreakdownItemBindingBase.inflate(inflater, parent, false), viewModel)
            PriceBreakdownRowType.WALKING ->
                EmptyViewHolder(RouteDetailIconBinding.inflate(inflater, parent, false))
            PriceBreakdownRowType.TOTAL ->
                FareViewHolder(TextPairBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Every holder created above must implement PriceBreakdownRowVisitor, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PriceBreakdownRowVisitor).visit(viewModel.rows[position])
    }
}

/**
 * The seat (charge) types of one line, for the seat type sheet; tapping one selects it.
 */
class ChargeAdapter(
    private val context: Context,
    private val viewModel: PriceBreakdownModalViewModel,
) : RecyclerView.Adapter<ChargeViewHolder>() {

    private var charges: List<jp.co.evvario.jreastapp.model.routesearch.Charge> = emptyList()

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setCharges(charges: List<jp.co.evvario.jreastapp.model.routesearch.Charge>) {
        this.charges = charges
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = charges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeViewHolder =
        ChargeViewHolder(context, app.databinding5.ChargeItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The holder receives the shared view model along with its charge.
     */
    override fun onBindViewHolder(holder: ChargeViewHolder, position: Int) {
        holder.bind(charges[position], viewModel)
    }
}
