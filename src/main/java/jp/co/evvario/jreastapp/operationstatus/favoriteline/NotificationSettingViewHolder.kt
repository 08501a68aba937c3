/*
 * Binds a notification-setting row to its layout, giving it both the row and the shared settings
 * view model; rows of any other setting kind are left unbound.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.NotificationSettingsBinding3

class NotificationSettingViewHolder(private val binding: NotificationSettingsBinding3) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OSNotificationSettingsViewModel.SettingItem, viewModel: OSNotificationSettingsViewModel) {
        if (item is OSNotificationSettingsViewModel.NotificationSettingItem) {
            binding.viewModel = viewModel
            binding.item = item
            // Applies the new values at once, so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }
}
