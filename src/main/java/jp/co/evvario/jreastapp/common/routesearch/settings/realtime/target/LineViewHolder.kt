/*
 * Fills one two-line row of the line list from a LineCell, with the subtitle shown or removed
 * according to the cell's precomputed visibility.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TwoTextBinding

/**
 * リアルタイム列車を強調表示したい路線 ViewHolder
 */
class LineViewHolder(private val binding: TwoTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: RealtimeTargetLineAdapter.LineCell, viewLifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.titleText.text = item.lineName
        binding.subtitleText.text = item.section
        // Visibility comes from the cell, so a line with no section collapses its subtitle row.
        binding.subtitleText.visibility = item.sectionVisibility
        binding.executePendingBindings()
    }
}
