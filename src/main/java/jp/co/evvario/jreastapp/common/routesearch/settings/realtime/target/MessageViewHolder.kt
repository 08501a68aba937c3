/*
 * Binds the message row of the line list by putting the given text into a single-text layout.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintTextItemBaseBinding as OneTextBinding

class MessageViewHolder(private val binding: OneTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(message: String, viewLifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.titleText.text = message
        // Applies the binding now, so the text is set before the row is shown.
        binding.executePendingBindings()
    }
}
