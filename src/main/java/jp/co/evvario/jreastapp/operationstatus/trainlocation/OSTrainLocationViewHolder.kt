package jp.co.evvario.jreastapp.operationstatus.trainlocation

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.InformationBinding

class OSTrainLocationViewHolder(private val binding: InformationBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(delegate: OSTrainLocationAdapter.TrainLocationDelegate, position: Int) {
        // Positions outside the list or rows that are not InformationItem leave the binding
        // untouched, so a recycled view keeps whatever it showed before.
        val item = delegate.items.getOrNull(position) as? OSTrainLocationAdapter.InformationItem ?: return
        binding.apply {
            this.delegate = delegate
            descriptionText.text = item.information.description
            linkText.text = item.information.linkText
            linkUrl = item.information.linkUrl
        }
    }
}
