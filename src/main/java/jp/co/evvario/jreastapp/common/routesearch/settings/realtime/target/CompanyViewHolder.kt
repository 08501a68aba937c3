/*
 * Binds one company row from the cell at its position; a cell that is not a company cell leaves
 * the row untouched. While the cell is selected, the line list is shown and the close icon
 * replaces the icon. A tap asks the view model to flip the selection.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListLayoutBinding

/**
 * リアルタイム列車を強調表示したい列車会社 ViewHolder。
 * 会社名を出し、選んでいる間は会社の注意書きと路線一覧を開く。
 */
class CompanyViewHolder(
    private val binding: ListLayoutBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: RealtimeTargetCompanyAdapter.CellSource,
        position: Int,
        viewLifecycleOwner: LifecycleOwner
    ) {
        val cell = viewModel.cells.getOrNull(position) as? RealtimeTargetCompanyAdapter.CompanyItemCell ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        binding.titleText.text = cell.companyInfo.name
        binding.itemList.visibility = if (cell.selected) View.VISIBLE else View.GONE
        binding.icon.visibility = if (cell.selected) View.GONE else View.VISIBLE
        binding.closeIcon.visibility = if (cell.selected) View.VISIBLE else View.GONE
        if (cell.selected) {
            // A fresh layout manager and adapter are set on each bind while the cell is selected.
            // A deselected row keeps its last adapter but hides the list.
            binding.itemList.layoutManager = LinearLayoutManager(context)
            binding.itemList.adapter = RealtimeTargetLineAdapter(
                context,
                cell.companyInfo.licence,
                cell.companyInfo.lineList,
                viewLifecycleOwner
            )
        }
        // The position is read at tap time, and the toggle happens only when the source is a
        // RealtimeTargetViewModel.
        binding.rootLayout.setOnClickListener {
            (viewModel as? RealtimeTargetViewModel)?.toggleCompany(bindingAdapterPosition)
        }
        binding.executePendingBindings()
    }
}
