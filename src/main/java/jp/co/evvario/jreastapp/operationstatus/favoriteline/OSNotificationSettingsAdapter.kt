/*
 * Drives a RecyclerView of notification settings from the view model's item list. Each item's type
 * enum becomes a view type through its ordinal. onCreateViewHolder maps that ordinal back to a
 * layout and holder, and onBindViewHolder re-reads the item at the position and passes it to the
 * matching holder. The adapter keeps no list of its own: every count, type and bind calls
 * viewModel.getItems() again.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemLineSettingBinding
import app.databinding3.ItemNotificationBinding
import app.databinding3.ItemSettingsBinding
import app.databinding3.NotificationSettingsBinding3

class OSNotificationSettingsAdapter(
    private val context: Context,
    private val viewModel: OSNotificationSettingsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.getItems().size

    override fun getItemViewType(position: Int): Int {
        // A position past the end falls back to LINE_SETTING, which is the same holder the else
        // branch of onCreateViewHolder builds.
        return (viewModel.getItems().getOrNull(position)?.type
            ?: OSNotificationSettingsViewModel.Type.LINE_SETTING).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // PushOffAlertViewHolder has no branch here, so push-off alert rows are created but
        // nothing is bound to them.
        if (holder is SectionHeaderViewHolder) {
            viewModel.getItems().getOrNull(position)?.let {
                holder.bind(it)
            }
        } else if (holder is NotificationSettingViewHolder) {
            viewModel.getItems().getOrNull(position)?.let {
                holder.bind(it, viewModel)
            }
        } else if (holder is LineSettingViewHolder) {
            viewModel.getItems().getOrNull(position)?.let {
                holder.bind(it, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // viewType is an ordinal from getItemViewType. Any ordinal not matched below, LINE_SETTING
        // included, gets a line-setting row; for example, an item with no type at its position
        // ends up here.
        return when (viewType) {
            OSNotificationSettingsViewModel.Type.PUSH_OFF_SETTING_ALERT.ordinal -> {
                val binding = ItemSettingsBinding.inflate(inflater, parent, false)
                PushOffAlertViewHolder(binding)
            }
            OSNotificationSettingsViewModel.Type.SECTION_HEADER.ordinal -> {
                val binding = ItemNotificationBinding.inflate(inflater, parent, false)
                SectionHeaderViewHolder(binding)
            }
            OSNotificationSettingsViewModel.Type.NOTIFICATION_SETTING.ordinal -> {
                val binding = NotificationSettingsBinding3.inflate(inflater, parent, false)
                NotificationSettingViewHolder(binding)
            }
            else -> {
                val binding = ItemLineSettingBinding.inflate(inflater, parent, false)
                LineSettingViewHolder(binding)
            }
        }
    }
}
