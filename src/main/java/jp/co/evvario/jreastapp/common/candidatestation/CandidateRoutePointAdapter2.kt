/*
 * Feeds a RecyclerView with candidate rows from CandidateRoutePointViewModel, reading one of its
 * three result lists chosen by the search type. Each row's rowType ordinal is used as the view
 * type. onCreateViewHolder turns that number back into the enum to inflate a matching binding, and
 * onBindViewHolder casts the holder to the class created for that same type. Both when blocks must
 * agree, or a mismatched cast throws. When the chosen list has no value, a single indicator row is
 * shown.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceIds
import app.databinding2.CandidateRoutePointBaseBinding
import app.databinding2.CandidateRoutePointBinding
import app.databinding2.ProgressItemBaseBinding as EmptyStateBinding
import app.databinding2.ItemTitleBindingBase as RouteMessageBinding
import app.databinding2.RoutePointCardBinding
import app.databinding2.CountBindingBase as SearchRoutePointHeaderBinding
import app.databinding2.TextItemBinding as SuggestionFooterBinding
import ui.routepoint.ItemBindingViewHolder
import ui.routepoint.RoutePointViewHolder

/**
 * The type fixes which view-model list the adapter reads for its whole life.
 */
class CandidateRoutePointAdapter2(
    private val viewModel: CandidateRoutePointViewModel,
    private val type: RoutePointSearchType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 現在の表示の元となるデータ
    private val currentRows: List<CandidateRow>
        get() = viewModel.let { vm ->
            when (type) {
                // Every access re-reads the list's current value, so the count, view types and
                // bound rows all follow what the view model holds at that moment.
                RoutePointSearchType.ALL -> vm.allSearchRoutePointResultRows
                RoutePointSearchType.STATION -> vm.stationSearchResultRows
                RoutePointSearchType.ADDRESS -> vm.addressSearchRoutePointResultRows
            }.value
        } ?: listOf(SearchRouteIndicatorRow())

    // データ数
    override fun getItemCount(): Int = currentRows.size

    // 行の種類に対応するViewType
    override fun getItemViewType(position: Int): Int {
        // The ordinal only has meaning to onCreateViewHolder, which indexes values() with it, so
        // both rely on the same enum order.
        return currentRows[position].rowType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowType = SearchRoutePointResultRowType.values()[viewType]
        val inflater = LayoutInflater.from(parent.context)
        return when (rowType) {
            // All three headers share one holder type; only the title and divider differ, and
            // those are set at bind time.
            SearchRoutePointResultRowType.STATION_HEADER,
            SearchRoutePointResultRowType.BUS_STOP_HEADER,
            SearchRoutePointResultRowType.ADDRESS_HEADER ->
                LoadingRowHolder(SearchRoutePointHeaderBinding.inflate(inflater, parent, false))
            SearchRoutePointResultRowType.ADDRESS_FOOTER ->
                ItemBindingViewHolder(CandidateRoutePointBinding.inflate(inflater, parent, false))
            SearchRoutePointResultRowType.NO_ROUTE_POINT ->
                RouteMessageHolder(RouteMessageBinding.inflate(inflater, parent, false))
            SearchRoutePointResultRowType.INDICATOR ->
                EmptyStateHolder(EmptyStateBinding.inflate(inflater, parent, false))
            SearchRoutePointResultRowType.BOTH_NO_ROUTE_POINT ->
                SuggestionFooterHolder(SuggestionFooterBinding.inflate(inflater, parent, false))
            // Any type not listed above, such as STATION, BUS_STOP and ADDRESS, gets the route
            // point card.
            SearchRoutePointResultRowType.BUS_SETTING ->
                PoiRowHolder(CandidateRoutePointBaseBinding.inflate(inflater, parent, false))

            else ->
                RoutePointViewHolder(RoutePointCardBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowType = currentRows[position].rowType

        when (rowType) {
            // The station header hides its divider, while the bus stop and address headers show
            // theirs.
            SearchRoutePointResultRowType.STATION_HEADER -> {// 駅ヘッダー
                val vh = holder as LoadingRowHolder
                vh.binding.titleRes = ResourceIds.stationHeaderTitle
                vh.binding.divider.visibility = View.GONE
            }
            SearchRoutePointResultRowType.BUS_STOP_HEADER -> {// バス停ヘッダー
                val vh = holder as LoadingRowHolder
                vh.binding.titleRes = ResourceIds.busStopHeaderTitle
                vh.binding.divider.visibility = View.VISIBLE
            }
            SearchRoutePointResultRowType.ADDRESS_HEADER -> {// 住所ヘッダー
                val vh = holder as LoadingRowHolder
                vh.binding.titleRes = ResourceIds.addressHeaderTitle
                vh.binding.divider.visibility = View.VISIBLE
            }
            SearchRoutePointResultRowType.ADDRESS_FOOTER -> {// 住所フッター
                val vh = holder as ItemBindingViewHolder
                vh.binding.viewModel = viewModel
            }
            SearchRoutePointResultRowType.BOTH_NO_ROUTE_POINT -> {// 両方０件時のメッセージ
                val row = currentRows[position]
                // Rows of this type that are not BothRoutePointErrorMessageRow are left unbound;
                // the hint text depends on the row's tab type.
                if (row is BothRoutePointErrorMessageRow) {
                    val vh = holder as SuggestionFooterHolder
                    vh.binding.titleText.text = viewModel.getSearchHintText(row.tabType)
                }
            }
            // The message and indicator layouts are static, so nothing is bound.
            SearchRoutePointResultRowType.NO_ROUTE_POINT -> {// ０件時メッセージ
            }
            SearchRoutePointResultRowType.INDICATOR -> { // インジケータ用
            }
            SearchRoutePointResultRowType.BUS_SETTING -> { // バス設定
                // The safe cast returns without binding when the holder is not a PoiRowHolder.
                val vh = holder as? PoiRowHolder ?: return
                vh.binding.model = viewModel
            }

            SearchRoutePointResultRowType.STATION,
            SearchRoutePointResultRowType.BUS_STOP -> {// 駅及びバス停
                val row = currentRows[position] as SearchRoutePointRow
                val vh = holder as RoutePointViewHolder
                // For rows STATION, STATION, BUS_STOP, the first row gets a divider and the second
                // does not. The last position skips the check so it never reads past the end, and
                // keeps the holder's previous visibility.
                if (position < currentRows.lastIndex) { // 次の行が同じ種別のときだけ区切り線を表示
                    vh.binding.divider.visibility = if (currentRows[position].rowType == currentRows[position + 1].rowType) View.VISIBLE else View.GONE
                }
                vh.bind(viewModel, row.routePoint)
            }
            // Address rows are bound without touching any divider.
            SearchRoutePointResultRowType.ADDRESS -> {
                val row = currentRows[position] as SearchRoutePointRow
                val vh = holder as RoutePointViewHolder
                vh.bind(viewModel, row.routePoint)
            }
        }
    }
}
