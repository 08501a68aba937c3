/*
 * Wraps the push-off alert row's layout; no data is ever bound to it.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemSettingsBinding

class PushOffAlertViewHolder(@Suppress("UNUSED_PARAMETER") private val binding: ItemSettingsBinding) :
    RecyclerView.ViewHolder(binding.root)
