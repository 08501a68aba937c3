/*
 * Holds the count layout binding used for the loading row.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CountBindingBase as LoadingRowBinding

internal class LoadingRowHolder(
    val binding: LoadingRowBinding
) : RecyclerView.ViewHolder(binding.root)
