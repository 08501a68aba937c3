package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CandidateRoutePointBindingBase

/**
 * 住所 行
 */
class AddressRowViewHolder(val binding: CandidateRoutePointBindingBase) : RecyclerView.ViewHolder(binding.root)
