/*
 * Holds a plain item binding and adds no behaviour of its own.
 */
package ui.routepoint

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PlainItemBinding

class PlainViewHolder(private val binding: PlainItemBinding): RecyclerView.ViewHolder(binding.root) {


}
