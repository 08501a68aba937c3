/*
 * Holds the binding used for the suggestion list header row.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CandidateRoutePointBinding4

internal class SuggestionHeaderHolder(
    val binding: CandidateRoutePointBinding4
) : RecyclerView.ViewHolder(binding.root)
