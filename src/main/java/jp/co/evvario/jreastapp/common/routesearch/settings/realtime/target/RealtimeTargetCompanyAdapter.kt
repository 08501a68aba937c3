/*
 * Adapter for the company list. Row count and row kinds are read from the CellSource on each call,
 * and each cell's type ordinal becomes the RecyclerView view type, which picks a message layout or
 * a company layout. Company rows are bound by handing the holder the whole source and its
 * position. The message row gets no data here.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintTextBinding
import app.databinding2.ListLayoutBinding
import jp.co.evvario.jreastapp.model.RealtimeTargetCompany

/**
 * リアルタイム列車を強調表示したい列車会社一覧
 */
class RealtimeTargetCompanyAdapter(
    private val context: Context,
    private val viewModel: CellSource,
    private val viewLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * セルの種類
     */
    enum class CellType {
        /** トップに配置されるメッセージ */
        TOP_MESSAGE,

        /** 列車会社 */
        COMPANY_ITEM
    }

    /**
     * セルを取り扱うインターフェース
     */
    interface Cell {
        /** セルの種類 */
        val type: CellType
    }

    /**
     * セル一覧を扱う ViewModel のインターフェース
     */
    interface CellSource {
        /**
         * Read anew on each adapter call, so a change shows up only after the adapter is notified.
         */
        val cells: List<Cell>
    }

    /**
     * トップに配置されるメッセージを表すクラス
     */
    class TopMessageCell : Cell {
        override val type: CellType = CellType.TOP_MESSAGE
    }

    /**
     * 列車会社を表すクラス
     */
    class CompanyItemCell(
        val companyInfo: RealtimeTargetCompany,
        var selected: Boolean = false
    ) : Cell {
        override val type: CellType = CellType.COMPANY_ITEM
    }

    /**
     * セルの個数を取得する
     */
    override fun getItemCount(): Int {
        return viewModel.cells.size
    }

    /**
     * セルの種類を取得する
     */
    override fun getItemViewType(position: Int): Int {
        val cell = viewModel.cells.getOrNull(position)
        // A position outside the list falls back to TOP_MESSAGE: position 5 in a list of 3 gives
        // ordinal 0 and a message holder.
        return (cell?.type ?: CellType.TOP_MESSAGE).ordinal
    }

    /**
     * セルのViewHolderを構築する
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Compares against the same ordinal that getItemViewType returns, so both sides agree even
        // if the enum order changes. Every other value builds a company row.
        return if (viewType == CellType.TOP_MESSAGE.ordinal) {
            // メッセージ
            TopMessageViewHolder(
                ConstraintTextBinding.inflate(inflater, parent, false)
            )
        } else {
            // 列車会社
            CompanyViewHolder(
                ListLayoutBinding.inflate(inflater, parent, false),
                context
            )
        }
    }

    /**
     * セルと ViewHolder を結びつける
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CompanyViewHolder is bound, and it reads its own cell from the source by position.
        when (holder) {
            is CompanyViewHolder -> holder.bind(viewModel, position, viewLifecycleOwner)
        }
    }
}
