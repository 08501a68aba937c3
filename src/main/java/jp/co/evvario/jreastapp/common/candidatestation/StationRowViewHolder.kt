package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CandidateRoutePointBinding5

/**
 * 駅行
 */
class StationRowViewHolder(val binding: CandidateRoutePointBinding5) : RecyclerView.ViewHolder(binding.root)
