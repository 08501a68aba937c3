package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import databinding.LoadingRowBinding

/**
 * Holds the binding for the loading row.
 */
internal class LoadingRowHolder(
    val binding: LoadingRowBinding
) : RecyclerView.ViewHolder(binding.root)
