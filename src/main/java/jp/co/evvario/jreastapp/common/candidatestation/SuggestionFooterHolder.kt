/*
 * Holds the text item binding used as the suggestion list footer.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextItemBinding as SuggestionFooterBinding

internal class SuggestionFooterHolder(
    val binding: SuggestionFooterBinding
) : RecyclerView.ViewHolder(binding.root)
