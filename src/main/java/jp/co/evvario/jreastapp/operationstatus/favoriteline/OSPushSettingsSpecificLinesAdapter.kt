package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractSwitchItemBinding
import app.databinding3.LineCardBindingBase
import app.databinding3.LineTextBindingBase
import app.databinding3.SpecificLineBindingBase

/**
 * The list of the screen of lines notified: the explanation, a spacer, one row per favourite line
 * with its icon, and a spacer at the end.
 */
class OSPushSettingsSpecificLinesAdapter(
    private val context: Context,
    private val viewModel: OSPushSettingsSpecificLinesViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The explanation above the lines, with bold parts. */
    data class LineItem(val text: CharSequence)

    /** The spacer between the explanation and the lines. */
    class SpecificLinesFooterItem

    /** A favourite line: its name and line icon. */
    data class SpecificLineItem(val text: String, val icon: Drawable?)

    /** The spacer below the last line. */
    class PushOffAlertItem

    private enum class ViewType {
        HEADER,
        TOP_SPACER,
        LINE,
        BOTTOM_SPACER,
    }

    override fun getItemCount(): Int = viewModel.items.size

    override fun getItemViewType(position: Int): Int =
        when (viewModel.items.getOrNull(position)) {
            is LineItem -> ViewType.HEADER
            is SpecificLinesFooterItem -> ViewType.TOP_SPACER
            is SpecificLineItem -> ViewType.LINE
            else -> ViewType.BOTTOM_SPACER
        }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            ViewType.HEADER.ordinal ->
                SpecificLinesHeaderViewHolder(LineTextBindingBase.inflate(inflater, parent, false))
            ViewType.TOP_SPACER.ordinal ->
                SpecificLinesFooterViewHolder(AbstractSwitchItemBinding.inflate(inflater, parent, false))
            ViewType.LINE.ordinal ->
                SpecificLineViewHolder(SpecificLineBindingBase.inflate(inflater, parent, false))
            else -> object : RecyclerView.ViewHolder(LineCardBindingBase.inflate(inflater, parent, false).root) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = viewModel.items.getOrNull(position)
        when {
            holder is SpecificLinesHeaderViewHolder && item is LineItem -> holder.bind(item)
            holder is SpecificLineViewHolder && item is SpecificLineItem -> holder.bind(item)
        }
    }
}
