/*
 * Fills one recycler row from the delegate's item at the given position and hands the delegate to
 * the binding as its listener.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.MenuButtonBinding

class OSTrainLocationViewHolder(private val binding: MenuButtonBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(delegate: OSTrainLocationAdapter.TrainLocationDelegate, position: Int) {
        // A position out of range, or an item that is not an InformationItem, leaves the row's
        // views unchanged.
        val item = delegate.getItems().getOrNull(position) as? OSTrainLocationAdapter.InformationItem ?: return
        binding.apply {
            setListener(delegate)
            stationNameLabel.text = item.information.description
            stationNameText.text = item.information.linkText
            setStationName(item.information.linkUrl)
        }
    }
}
