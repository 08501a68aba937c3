/*
 * Adapter for the line list that builds its cells once, at construction, from an optional message
 * and the line data, and never changes them afterwards. Each cell's type ordinal is the view type,
 * which chooses a one-text or a two-text holder. Binding then casts the cell at that position to
 * the matching class.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintTextItemBaseBinding as OneTextBinding
import app.databinding2.TwoTextBinding
import jp.co.evvario.jreastapp.model.RealtimeTargetLine

/**
 * リアルタイム列車を強調表示したい路線一覧
 */
class RealtimeTargetLineAdapter(
    private val context: Context,
    text: String?,
    linesInformation: List<RealtimeTargetLine>,
    private val viewLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * セルの種類
     */
    enum class CellType {
        /** メッセージ */
        COMPANY_MESSAGE,

        /** 路線 */
        LINE_ITEM
    }

    /**
     * セルを取り扱うインターフェース
     */
    interface Cell {
        /** セルの種類 */
        val type: CellType
    }

    /**
     * メッセージセル
     */
    class MessageCell(val text: String) : Cell {
        override val type = CellType.COMPANY_MESSAGE
    }

    /**
     * 路線セル
     */
    class LineCell(val lineName: String, val section: String?, val sectionVisibility: Int) :
        Cell {
        override val type = CellType.LINE_ITEM
    }

    /** 表示セル一覧 */
    private val lines: List<Cell> = mutableListOf<Cell>().apply {
        // Null or empty text adds no message cell, so line rows start at position 0. With text "A"
        // and two lines there are three cells, and the message is at position 0.
        if (!text.isNullOrEmpty()) {
            add(MessageCell(text))
        }
        addAll(linesInformation.map { lineInfo ->
            val section = lineInfo.section
            // Visibility is worked out once here: a null or empty section gives View.GONE, and any
            // other text gives View.VISIBLE.
            LineCell(
                lineName = lineInfo.name,
                section = lineInfo.section,
                sectionVisibility = if (section.isNullOrEmpty()) View.GONE else View.VISIBLE
            )
        })
    }

    /**
     * セルの個数を取得する
     */
    override fun getItemCount(): Int {
        return lines.size
    }

    /**
     * セルの種類を取得する
     */
    override fun getItemViewType(position: Int): Int {
        val cell = lines.getOrNull(position)
        // Positions outside the list fall back to LINE_ITEM, so a two-text holder is built for
        // them.
        return (cell?.type ?: CellType.LINE_ITEM).ordinal
    }

    /**
     * セルのViewHolderを構築する
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Only the message ordinal picks the one-text layout; every other view type gets a
        // LineViewHolder.
        return if (viewType == CellType.COMPANY_MESSAGE.ordinal) {
            // メッセージ
            MessageViewHolder(
                OneTextBinding.inflate(inflater, parent, false)
            )
        } else {
            // 路線
            LineViewHolder(
                TwoTextBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * セルと ViewHolder を結びつける
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because of the safe casts, a holder whose position holds no cell, or a cell of the other
        // class, is left unbound instead of throwing.
        when (holder) {
            // メッセージ
            is MessageViewHolder -> (lines.getOrNull(position) as? MessageCell)?.let { cell ->
                holder.bind(cell.text, viewLifecycleOwner)
            }

            is LineViewHolder -> (lines.getOrNull(position) as? LineCell)?.let { cell ->
                holder.bind(cell, viewLifecycleOwner)
            }
        }
    }
}
