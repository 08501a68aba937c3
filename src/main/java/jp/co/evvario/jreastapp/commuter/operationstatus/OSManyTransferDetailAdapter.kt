/*
 * Shows a transfer-line list as a header row followed by one row per transfer. The item count,
 * view types and row contents are all read from OSManyTransferDetailViewModel, so rows must be
 * loaded there before the list binds. View types are ViewType ordinals, which are mapped back to a
 * layout when each holder is created.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.AbstractManyTransferDetailHeaderBinding
import app.databinding.ItemOsTrainServiceManyTransferInfoCellBinding
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusItemViewHolder as HeaderViewHolder
import jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusListViewHolder as ItemViewHolder

/**
 * 乗換路線一覧画面のAdapter
 */
class OSManyTransferDetailAdapter(
        private val viewModel: OSManyTransferDetailViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.getItemCount()

    /**
     * The returned int is a ViewType ordinal, and onCreateViewHolder matches on that same value.
     */
    override fun getItemViewType(position: Int): Int =
            viewModel.getItemViewType(position)


    /**
     * The as HeaderRow? and as ItemRow? casts throw if the row at a position has a different type.
     * They rely on getItemViewType reading the same row list, so holder and row agree. A null row
     * (position out of range) leaves the holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> (viewModel.getRow(position) as HeaderRow?)?.let { row ->
                holder.binding.updateTime.text = row.updateTime
            }

            is ItemViewHolder -> (viewModel.getRow(position) as ItemRow?)?.let { row ->
                holder.binding.transferTitleText.text = row.title
                holder.binding.transferTimeText.text = row.section
                holder.binding.transferIcon.setImageDrawable(row.icon)
                holder.binding.rightLine.visibility = row.topSpacerVisibility
                holder.binding.topDivider.visibility = row.bottomSpacerVisibility
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any unknown view type falls back to the item layout, which matches the view model's ITEM
        // default for missing rows.
        return when (viewType) {
            ViewType.HEADER.ordinal -> HeaderViewHolder(AbstractManyTransferDetailHeaderBinding.inflate(inflater, parent, false))
            ViewType.ITEM.ordinal -> ItemViewHolder(ItemOsTrainServiceManyTransferInfoCellBinding.inflate(inflater, parent, false))
            else -> ItemViewHolder(ItemOsTrainServiceManyTransferInfoCellBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * ヘッダー行
     */
    data class HeaderRow(
            val updateTime: String?
    ) : RowItem {
        /**
         * Reported through getItemViewType as this value's ordinal, which selects the header
         * layout.
         */
        override val viewType = ViewType.HEADER
    }

    /**
     * 乗換路線の行
     */
    data class ItemRow(
            val title: String?,
            val section: String?,
            val icon: Drawable?,
            val topSpacerVisibility: Int,
            val bottomSpacerVisibility: Int
    ) : RowItem {
        override val viewType = ViewType.ITEM
    }

    /**
     * Adapterで使用する行を定義
     */
    interface RowItem {
        val viewType: ViewType
    }

    /**
     * Adapterで使用するViewの種類一覧
     */
    enum class ViewType {
        HEADER, ITEM,
    }
}
