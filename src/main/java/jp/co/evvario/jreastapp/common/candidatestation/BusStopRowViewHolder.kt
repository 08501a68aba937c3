package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CandidateRoutePointBinding2

/**
 * バス停 行
 */
class BusStopRowViewHolder(val binding: CandidateRoutePointBinding2) : RecyclerView.ViewHolder(binding.root)
