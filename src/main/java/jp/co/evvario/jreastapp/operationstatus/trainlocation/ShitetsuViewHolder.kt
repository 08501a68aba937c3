/*
 * Binds one private-railway row: the item comes from the delegate by adapter position, and the
 * binding gets the delegate, the railway kind, the title and the icon.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.TrainLocationBinding
import coil.load
import jp.co.evvario.jreastapp.common.repository.DrawableRepository

/**
 * Row of a private railway company in the train location list; a tap opens that company's lines.
 */
class ShitetsuViewHolder(
    private val binding: TrainLocationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        delegate: OSTrainLocationAdapter.TrainLocationDelegate,
        position: Int,
        drawableRepository: DrawableRepository,
    ) {
        // A missing position or an item that is not a ShitetsuItem returns without binding, so the
        // row keeps whatever it showed last.
        val item = delegate.getItems().getOrNull(position) as? OSTrainLocationAdapter.ShitetsuItem ?: return
        binding.setViewModel(delegate as? OSTrainLocationViewModel)
        binding.setRailwayKind(item.kind)
        binding.titleText.text = item.kind.kindName
        // The company icon is a URL; without one the row shows no icon.
        binding.imageView.setImageDrawable(null)
        item.kind.companyIcon?.let { binding.imageView.load(it) }
        // Flushes the bindings now so a recycled row does not keep old values.
        binding.executePendingBindings()
    }
}
