/*
 * Binds a section-header row by setting the header item itself as the layout's viewModel variable;
 * any other setting kind is ignored.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemNotificationBinding

class SectionHeaderViewHolder(private val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OSNotificationSettingsViewModel.SettingItem) {
        if (item is OSNotificationSettingsViewModel.SectionHeaderItem) {
            binding.viewModel = item
            binding.executePendingBindings()
        }
    }
}
