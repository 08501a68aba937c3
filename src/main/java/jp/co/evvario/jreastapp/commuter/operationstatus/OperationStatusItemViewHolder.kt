/*
 * Holds the header binding for a RecyclerView row and exposes it so an adapter can bind it.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractManyTransferDetailHeaderBinding

class OperationStatusItemViewHolder(
  val binding: AbstractManyTransferDetailHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
}
