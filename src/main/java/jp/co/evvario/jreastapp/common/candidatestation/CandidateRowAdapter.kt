/*
 * Shows the view model's candidate rows in a RecyclerView, one view per row. getItemViewType hands
 * out the row type's ordinal, onCreateViewHolder turns it back into a
 * CandidateRoutePointListRowType and inflates that kind's layout, and onBindViewHolder casts the
 * row to the class its type implies and fills the view. History and plain route point rows get
 * holders that bind themselves. Every other kind is wrapped in BindingHolder and filled by
 * bindRow. The rows are read from the view model on every call, and every row binding shares that
 * one view model.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CandidateRoutePointBinding2
import app.databinding2.CandidateRoutePointBindingBase
import app.databinding2.ConstraintProgressBinding
import app.databinding2.LabelRowBinding
import app.databinding2.MenuButtonBinding
import app.databinding2.RoutePointCardBinding
import databinding.CandidateCurrentLocationItemBinding
import jp.co.evvario.jreastapp.common.candidatestation.model.CandidateMessageRow
import jp.co.evvario.jreastapp.common.candidatestation.model.CandidateRoutePointListRowType
import jp.co.evvario.jreastapp.common.candidatestation.model.CurrentLocationRow
import jp.co.evvario.jreastapp.common.candidatestation.model.HistoryRoutePointRow
import jp.co.evvario.jreastapp.common.candidatestation.model.NearestRoutePointRow
import jp.co.evvario.jreastapp.common.candidatestation.model.RoutePointRow
import ui.routepoint.HistoryRoutePointViewHolder
import ui.routepoint.RoutePointViewHolder

/**
 * 地点選択画面の候補リスト (現在地・履歴など) のアダプター。
 * 行は ViewModel の candidateRows をそのまま表示し、行の種類の ordinal を ViewType にする。
 */
class CandidateRowAdapter(
    private val context: Context,
    private val viewModel: CandidateRoutePointViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Wraps any data binding so that bindRow can pick its branch by the binding's class instead of
     * by position.
     */
    private class BindingHolder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = viewModel.candidateRows.size

    /**
     * onCreateViewHolder reads this number back through CandidateRoutePointListRowType.values(),
     * so the row type must be that enum. For example, a MESSAGE row gives 6, which is read back as
     * MESSAGE and inflated as LabelRowBinding.
     */
    override fun getItemViewType(position: Int): Int = viewModel.candidateRows[position].rowType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers every case with no else, so a new row type does not compile until it
        // gets a layout here.
        val binding = when (CandidateRoutePointListRowType.values()[viewType]) {
            CandidateRoutePointListRowType.CURRENT_LOCATION ->
                CandidateCurrentLocationItemBinding.inflate(inflater, parent, false)
            CandidateRoutePointListRowType.HISTORY_ROUTE_POINTS_HEADER ->
                CandidateRoutePointBinding2.inflate(inflater, parent, false)
            // These two return at once with their own holder types, so they skip the lifecycle
            // owner step and never reach bindRow.
            CandidateRoutePointListRowType.HISTORY_ROUTE_POINT ->
                return HistoryRoutePointViewHolder(RoutePointCardBinding.inflate(inflater, parent, false))
            CandidateRoutePointListRowType.ROUTE_POINT ->
                return RoutePointViewHolder(RoutePointCardBinding.inflate(inflater, parent, false))
            CandidateRoutePointListRowType.NEAREST_ROUTER_POINT ->
                MenuButtonBinding.inflate(inflater, parent, false)
            CandidateRoutePointListRowType.VIEW_MORE_STATION ->
                CandidateRoutePointBindingBase.inflate(inflater, parent, false)
            CandidateRoutePointListRowType.MESSAGE ->
                LabelRowBinding.inflate(inflater, parent, false)
            CandidateRoutePointListRowType.INDICATOR ->
                ConstraintProgressBinding.inflate(inflater, parent, false)
        }
        (context as? LifecycleOwner)?.let { binding.lifecycleOwner = it }
        // A binding gets a lifecycle owner only when the context is a LifecycleOwner; without one,
        // LiveData in its layout is not observed.
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = viewModel.candidateRows[position]
        // Each cast assumes the row's class matches its type, and a mismatch throws
        // ClassCastException. A BindingHolder passes the row untyped, and bindRow casts it per
        // layout.
        when (holder) {
            is HistoryRoutePointViewHolder -> holder.bindRoutePoint(viewModel, row as HistoryRoutePointRow)
            is RoutePointViewHolder -> holder.bind(viewModel, (row as RoutePointRow).routePoint)
            is BindingHolder -> bindRow(holder.binding, row)
        }
    }

    /**
     * Branches on the binding's class, which onCreateViewHolder fixed from the row type, so each
     * cast matches that type's row class. ConstraintProgressBinding has no branch, so an indicator
     * row only gets the common steps at the end.
     */
    private fun bindRow(binding: androidx.databinding.ViewDataBinding, row: Any) {
        when (binding) {
            is CandidateCurrentLocationItemBinding -> {
                binding.setViewModel(viewModel)
                binding.setEnabled((row as CurrentLocationRow).enabled)
            }
            is CandidateRoutePointBinding2 -> binding.setViewModel(viewModel)
            is MenuButtonBinding -> {
                val nearest = row as NearestRoutePointRow
                binding.setViewModel(viewModel)
                binding.setRoutePoint(nearest.routePoint)
                binding.setLabel(nearest.distance)
                // The label is the row's distance, and the view model chooses the icon for the
                // route point.
                binding.setIcon(viewModel.getRoutePointIcon(nearest.routePoint))
            }
            is CandidateRoutePointBindingBase -> {
                binding.setViewModel(viewModel)
                // The type is set from the constant rather than from the row, because only
                // VIEW_MORE_STATION inflates this layout.
                binding.setRowType(CandidateRoutePointListRowType.VIEW_MORE_STATION)
            }
            is LabelRowBinding -> {
                binding.setTitle((row as CandidateMessageRow).message)
                binding.setIndicatorVisible(false)
            }
        }
        // Runs for every binding, the indicator included. executePendingBindings applies the new
        // values at once, before layout, instead of on the next frame.
        binding.root.visibility = View.VISIBLE
        binding.executePendingBindings()
    }
}
