/*
 * Fills one line row from the delegate's item list. It looks up the item at the adapter position,
 * and only for a JrItem sets the delegate as click listener, the line data, the icon from the
 * drawable repository and the display name.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractRailwayLineInfoBinding
import jp.co.evvario.jreastapp.common.repository.DrawableRepository

class JrItemViewHolder(
    private val binding: AbstractRailwayLineInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        delegate: OSTrainLocationAdapter.TrainLocationDelegate,
        position: Int,
        drawableRepository: DrawableRepository,
    ) {
        // getOrNull keeps an out-of-range position from throwing; such a position, or a
        // non-JrItem, leaves the row's earlier contents as they were.
        val item = delegate.getItems().getOrNull(position)
        if (item is OSTrainLocationAdapter.JrItem) {
            val lineInformation = item.line
            binding.setListener(delegate)
            binding.setInformation(lineInformation)
            binding.lineIcon.setImageDrawable(
                drawableRepository.getLineDrawable(lineInformation)
            )
            binding.lineName.text = lineInformation.displayName

            // A null or empty section hides the status text with GONE so it takes no space.
            if (!lineInformation.section.isNullOrEmpty()) {
                binding.lineStatus.visibility = View.VISIBLE
                binding.lineStatus.text = lineInformation.section
            } else {
                binding.lineStatus.visibility = View.GONE
            }
            // Applies the bindings now instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
