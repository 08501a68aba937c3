/*
 * Wraps the root view of an inflated AbstractSwitchItemBinding as a RecyclerView row.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractSwitchItemBinding

class RootBindingViewHolder(binding: AbstractSwitchItemBinding) : RecyclerView.ViewHolder(binding.root)
