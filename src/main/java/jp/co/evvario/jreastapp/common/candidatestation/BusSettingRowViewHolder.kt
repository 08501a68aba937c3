package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintProgressBinding

/**
 * バス設定行
 */
class BusSettingRowViewHolder(private val binding: ConstraintProgressBinding) : RecyclerView.ViewHolder(binding.root)
