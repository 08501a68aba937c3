/*
 * Binds the header item, whose text carries bold ranges built by the view model, to the aliased
 * header layout and applies the binding immediately.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.LineTextBindingBase as SpecificLineHeaderBinding

class SpecificLinesHeaderViewHolder(private val binding: SpecificLineHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OSPushSettingsSpecificLinesAdapter.LineItem) {
        binding.item = item
        binding.executePendingBindings()
    }
}
