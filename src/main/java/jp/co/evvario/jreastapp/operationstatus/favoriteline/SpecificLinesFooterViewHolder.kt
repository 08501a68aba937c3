/*
 * Wraps the specific-lines footer layout, imported under a local alias; nothing is bound to it, so
 * it shows only what the layout defines.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractSwitchItemBinding as SpecificLinesFooterBinding

class SpecificLinesFooterViewHolder(
    @Suppress("UNUSED_PARAMETER")
    private val binding: SpecificLinesFooterBinding
) :
    RecyclerView.ViewHolder(binding.root)
