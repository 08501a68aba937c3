/*
 * Holds the empty-history row, which has no bind method and so is never filled after it is
 * created.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrainLocationNoHistoryBinding

class NoHistoryViewHolder(
    private val binding: TrainLocationNoHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {
}
