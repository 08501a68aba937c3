package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CandidateRoutePointBindingBase

/**
 * インジケータ
 */
class IndicatorRowViewHolder(val binding: CandidateRoutePointBindingBase) : RecyclerView.ViewHolder(binding.root)
