/*
 * Drives a RecyclerView of train-location rows from a delegate that supplies the list and handles
 * row clicks. Each list item carries a CellType whose ordinal is used as the view type;
 * onCreateViewHolder maps that ordinal back to a binding and holder, and onBindViewHolder
 * dispatches on holder class, passing the delegate and position. The adapter keeps no copy of the
 * list, so every count, type lookup and bind reads delegate.getItems() afresh, and whoever changes
 * that list must notify the adapter.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractRailwayLineInfoBinding
import app.databinding3.AbstractTrainLocationBinding
import app.databinding3.TrainLocationBinding
import app.databinding3.MenuButtonBinding
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.model.operationstatus.SectionInfo

class OSTrainLocationAdapter(
    private val context: Context,
    private val viewModel: TrainLocationDelegate,
    private val drawableRepository: DrawableRepository,
    private val viewLifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both view-type sides use ordinal, so reordering constants stays consistent, but any new
     * constant needs a case in onCreateViewHolder or it falls into the JR branch.
     */
    enum class CellType {
        KANTO_HEADER, JR_ITEM, SHITETSU_ITEM, INFORMATION
    }

    /**
     * getItems is read by the adapter and the holders on each call; JrItemViewHolder also sets the
     * delegate itself as the row listener.
     */
    interface TrainLocationDelegate {
        fun getItems(): List<ListItem>
        fun openUrl(url: String)
        fun onLineSelected(line: RailwayLineInformation)
    }

    interface ListItem {
        val type: CellType
    }

    /**
     * Carries no data; the header reads its state from the view model bound in HeaderViewHolder.
     */
    class HeaderItem() : ListItem {
        override val type: CellType = CellType.KANTO_HEADER
    }

    data class JrItem(val line: RailwayLineInformation) : ListItem {
        override val type: CellType = CellType.JR_ITEM
    }

    data class ShitetsuItem(val kind: OSRailwayListKind) : ListItem {
        override val type: CellType = CellType.SHITETSU_ITEM
    }

    data class InformationItem(val information: SectionInfo) : ListItem {
        override val type: CellType = CellType.INFORMATION
    }

    override fun getItemCount(): Int {
        return viewModel.getItems().size
    }

    /**
     * e.g. a JrItem gives CellType.JR_ITEM.ordinal, which is 1.
     */
    override fun getItemViewType(position: Int): Int {
        return viewModel.getItems()[position].type.ordinal
    }

    /**
     * Dispatch is by holder class, not item type; a holder not listed here is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is JrItemViewHolder -> holder.bind(viewModel, position, drawableRepository)
            is HeaderViewHolder -> holder.bind(viewModel, viewLifecycleOwner)
            is ShitetsuViewHolder -> holder.bind(viewModel, position, drawableRepository)
            is OSTrainLocationViewHolder -> holder.bind(viewModel, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // JR_ITEM has no case of its own: it and any unknown value fall to else and get a
        // JrItemViewHolder.
        return when (viewType) {
            CellType.KANTO_HEADER.ordinal -> {
                // attachToRoot false lets RecyclerView attach the view itself while layout params
                // still come from parent.
                val binding: AbstractTrainLocationBinding = AbstractTrainLocationBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }

            CellType.SHITETSU_ITEM.ordinal -> {
                val binding: TrainLocationBinding = TrainLocationBinding.inflate(inflater, parent, false)
                ShitetsuViewHolder(binding)
            }

            CellType.INFORMATION.ordinal -> {
                val binding: MenuButtonBinding = MenuButtonBinding.inflate(inflater, parent, false)
                OSTrainLocationViewHolder(binding)
            }

            else -> {
                val binding: AbstractRailwayLineInfoBinding = AbstractRailwayLineInfoBinding.inflate(inflater, parent, false)
                JrItemViewHolder(binding)
            }
        }
    }
}
