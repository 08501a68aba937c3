/*
 * Wraps a BaseSingleViewBinding root as a RecyclerView row that needs no data binding.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseSingleViewBinding

class FooterViewHolder(private val binding: BaseSingleViewBinding): RecyclerView.ViewHolder(binding.root)
