/*
 * Builds the route detail list from RouteDetailViewModel. The view model decides the count and the
 * view type at each position. onCreateViewHolder maps each view type to a layout and holder, and
 * onBindViewHolder pairs the item at that position with row view models fetched from the factory.
 * Rows without a dedicated holder use BindingHolder, and bindSegment sets their bindings here. The
 * capture header and footer take ids 1000 and 1001, so they never clash with RouteDetailViewType
 * ordinals, and they are bound without reading the item list.
 */
package jp.co.evvario.jreastapp.routesearch.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.BaseRouteDetailViaStationBinding
import app.databinding5.ChokutsuBaseBinding
import app.databinding5.DetailInfoBindingBase
import app.databinding5.RouteDetailActionsBinding
import app.databinding5.RouteDetailBindingBase2
import app.databinding5.RouteDetailCycleSegmentBinding
import app.databinding5.RouteDetailLineBinding3
import app.databinding5.RouteDetailRoutePointExitItemBinding
import app.databinding5.RouteDetailSegmentBinding
import app.databinding5.RouteDetailSummaryBindingBase
import app.databinding5.RouteLineBaseBinding
import binding.RouteDetailCaptureFooterBinding
import binding.RouteDetailChokutsuEndSegmentItemBinding
import binding.RouteDetailChokutsuStartSegmentItemBinding
import binding.RouteDetailRoutePointTransferItemBinding
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.util.ScreenCaptureViewType
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.RealtimeViewHolder
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.RouteDetailBoardingHolder
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.RouteDetailSummaryHolder
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.RouteHeaderHolder
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.RoutePointDetailViewHolder
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.RoutePointViewHolder
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.TaxiSegmentViewHolder
import jp.co.evvario.jreastapp.routesearch.detail.viewholder.WalkingSegmentViewHolder
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel

/**
 * 経路詳細のリスト: RouteDetailViewModel の項目 (ViewType は RouteDetailViewType の ordinal) と、画面保存のときだけ
 * 作るヘッダー・フッター (ScreenCaptureViewType) の行。行の ViewModel は RouteDetailViewModelFactory から受け取る
 */
class RouteDetailAdapter(
    private val context: Context,
    private val viewModel: RouteDetailViewModel,
    private val itemViewModelProvider: RouteDetailViewModelFactory,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 専用の ViewHolder を持たない行 (区間、直通、乗換駅、画面保存のフッター)
     */
    private class BindingHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {
        /**
         * Called through RouteDetailUtilListener; it flushes pending binding values so the row's
         * views update at once.
         */
        override fun onComplete() {
            binding.executePendingBindings()
        }
    }

    /**
     * Count and view types both come from the view model, so it alone decides whether the capture
     * header and footer rows are present and where they sit.
     */
    override fun getItemCount(): Int = viewModel.itemCount()

    override fun getItemViewType(position: Int): Int = viewModel.itemTypeAt(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // Capture ids are matched before the ordinal lookup below; otherwise 1000 or 1001
            // would index past the end of RouteDetailViewType.values().
            ScreenCaptureViewType.HEADER.id -> RouteHeaderHolder(
                context, RouteDetailSummaryBindingBase.inflate(inflater, parent, false), viewModel.character
            )

            ScreenCaptureViewType.FOOTER.id -> BindingHolder(RouteDetailCaptureFooterBinding.inflate(inflater, parent, false))
            else -> when (RouteDetailViewType.values()[viewType]) {
                // Any other view type is taken as a RouteDetailViewType ordinal; a value outside
                // its range throws ArrayIndexOutOfBoundsException.
                RouteDetailViewType.REALTIME_HEADER -> RealtimeViewHolder(DetailInfoBindingBase.inflate(inflater, parent, false))
                RouteDetailViewType.ROUTE_POINT -> RoutePointDetailViewHolder(RouteDetailActionsBinding.inflate(inflater, parent, false))
                RouteDetailViewType.ROUTE_POINT_EXIT -> RoutePointViewHolder(RouteDetailRoutePointExitItemBinding.inflate(inflater, parent, false))
                // A transfer point uses a plain BindingHolder; when its item is a RoutePointItem,
                // onBindViewHolder only flushes its bindings and sets no view model.
                RouteDetailViewType.ROUTE_POINT_TRANSFER -> BindingHolder(RouteDetailRoutePointTransferItemBinding.inflate(inflater, parent, false))
                // Segment, cycle and chokutsu start, midway and end rows use BindingHolder and get
                // their view models in bindSegment.
                RouteDetailViewType.SEGMENT -> BindingHolder(RouteDetailSegmentBinding.inflate(inflater, parent, false))
                RouteDetailViewType.WALKING_SEGMENT -> WalkingSegmentViewHolder(RouteDetailLineBinding3.inflate(inflater, parent, false))
                RouteDetailViewType.TAXI_SEGMENT -> TaxiSegmentViewHolder(RouteLineBaseBinding.inflate(inflater, parent, false))
                RouteDetailViewType.CYCLE_SEGMENT -> BindingHolder(RouteDetailCycleSegmentBinding.inflate(inflater, parent, false))
                RouteDetailViewType.CHOKUTSU_START_SEGMENT -> BindingHolder(RouteDetailChokutsuStartSegmentItemBinding.inflate(inflater, parent, false))
                RouteDetailViewType.CHOKUTSU_MIDWAY_SEGMENT -> BindingHolder(ChokutsuBaseBinding.inflate(inflater, parent, false))
                RouteDetailViewType.CHOKUTSU_END_SEGMENT -> BindingHolder(RouteDetailChokutsuEndSegmentItemBinding.inflate(inflater, parent, false))
                // The chokutsu separator holder is bound with the fare view model when its item is
                // a RoutePointItem.
                RouteDetailViewType.CHOKUTSU_SEPARATOR -> RouteDetailBoardingHolder(BaseRouteDetailViaStationBinding.inflate(inflater, parent, false))
                RouteDetailViewType.BOTTOM -> RouteDetailSummaryHolder(RouteDetailBindingBase2.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * 画面保存のヘッダーは経路全体を、他の行は位置の項目をその行の ViewModel で表示する。フッターには表示する値がない
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header and footer return before items[position] is read, so the capture rows never
        // index the item list.
        if (holder is RouteHeaderHolder) {
            holder.binding.setRoute(viewModel.route)
            holder.binding.setViewModel(viewModel)
            return
        }
        // Both checks are needed: other rows use BindingHolder too, and only the footer binding is
        // a RouteDetailCaptureFooterBinding.
        if (holder is BindingHolder && holder.binding is RouteDetailCaptureFooterBinding) {
            return
        }
        // The item class picks the binding path and the holder class narrows it. The casts throw
        // ClassCastException when itemTypeAt and items disagree at a position, for example a
        // RealtimeItem placed where a BOTTOM holder was created.
        when (val item = viewModel.items[position]) {
            is RouteDetailViewModel.RealtimeItem ->
                (holder as RealtimeViewHolder).bind(itemViewModelProvider.getRealtimeViewModel(item))

            is RouteDetailViewModel.RoutePointItem -> when (holder) {
                is RoutePointDetailViewHolder -> holder.bind(itemViewModelProvider.getMapViewModel(item))
                is RoutePointViewHolder -> holder.bind(itemViewModelProvider.getMapViewModel(item))
                is RouteDetailBoardingHolder -> holder.bind(itemViewModelProvider.getFareViewModel(item))
                else -> (holder as BindingHolder).binding.executePendingBindings()
            }

            is RouteDetailViewModel.SegmentItem -> when (holder) {
                is TaxiSegmentViewHolder -> holder.bind(itemViewModelProvider.getNoticeViewModel(item), viewModel)
                is WalkingSegmentViewHolder -> holder.bind(itemViewModelProvider.getLinkViewModel(item), viewModel)
                else -> bindSegment((holder as BindingHolder).binding, item)
            }

            is RouteDetailViewModel.BottomItem ->
                (holder as RouteDetailSummaryHolder).bind(itemViewModelProvider.getBasicItemViewModel(item), viewModel)
        }
    }

    /**
     * Sets row view models, all built from the same SegmentItem, on the binding types that have
     * them, then flushes; any other binding, such as the chokutsu start and end rows, is only
     * flushed.
     */
    private fun bindSegment(binding: ViewDataBinding, item: RouteDetailViewModel.SegmentItem) {
        when (binding) {
            is RouteDetailSegmentBinding -> {
                binding.setSegmentViewModel(itemViewModelProvider.getSegmentViewModel(item))
                binding.setDetailViewModel(itemViewModelProvider.getServiceStatusViewModel(item))
                binding.setViaListViewModel(itemViewModelProvider.getViaListViewModel(item))
            }

            is RouteDetailCycleSegmentBinding -> binding.setViewModel(itemViewModelProvider.getCycleSegmentViewModel(item))
            is ChokutsuBaseBinding -> {
                // The midway chokutsu row differs from a plain segment only in taking the colour
                // item view model in place of the segment one.
                binding.setLineHeaderViewModel(itemViewModelProvider.getColorItemViewModel(item))
                binding.setStatusViewModel(itemViewModelProvider.getServiceStatusViewModel(item))
                binding.setViaViewModel(itemViewModelProvider.getViaListViewModel(item))
            }
        }
        // Runs for every binding type, so values appear in this pass rather than on the next
        // frame.
        binding.executePendingBindings()
    }
}
