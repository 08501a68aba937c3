/*
 * Binds a favourite-line row of the push-settings list, handing the layout both the row item and
 * the view model.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemLineSettingBinding

/**
 * A favourite line with the switch of its push notification.
 */
class LineSettingViewHolder(private val binding: ItemLineSettingBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Items that are not a LineSettingItem are ignored, which leaves the row as it was last bound.
     */
    fun bind(item: OSNotificationSettingsViewModel.SettingItem, viewModel: OSNotificationSettingsViewModel) {
        if (item is OSNotificationSettingsViewModel.LineSettingItem) {
            binding.setViewModel(viewModel)
            binding.setItem(item)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows another line's values.
            binding.executePendingBindings()
        }
    }
}
