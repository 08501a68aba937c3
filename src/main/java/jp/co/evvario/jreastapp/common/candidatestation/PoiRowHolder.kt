/*
 * Holds the candidate route point binding for one POI row.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CandidateRoutePointBaseBinding

internal class PoiRowHolder(
    val binding: CandidateRoutePointBaseBinding
) : RecyclerView.ViewHolder(binding.root)
