/*
 * Binds one favorite-line row of the specific-lines push list and applies the binding at once, so
 * a recycled row shows the new line immediately.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.SpecificLineBindingBase

class SpecificLineViewHolder(private val binding: SpecificLineBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OSPushSettingsSpecificLinesAdapter.SpecificLineItem) {
        binding.item = item
        binding.executePendingBindings()
    }
}
