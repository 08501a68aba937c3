/*
 * Holds the transfer-info cell binding for a RecyclerView row so an adapter can fill it.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOsTrainServiceManyTransferInfoCellBinding

class OperationStatusListViewHolder(
  val binding: ItemOsTrainServiceManyTransferInfoCellBinding
) : RecyclerView.ViewHolder(binding.root) {
}
