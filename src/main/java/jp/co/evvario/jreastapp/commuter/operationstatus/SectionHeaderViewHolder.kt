/*
 * Holds the section header layout and binds only the header item, without the view model, then
 * flushes the binding immediately.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionHeaderBinding
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService

class SectionHeaderViewHolder(
    private val binding: SectionHeaderBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OSTrainService.SectionHeaderItem) {
        binding.sectionHeaderItem = item
        binding.executePendingBindings()
    }
}
