/*
 * Holds the binding of a search header row for an adapter.
 */
package ui.routepoint

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SearchHeaderBinding

class SearchItemViewHolder(val binding: SearchHeaderBinding): RecyclerView.ViewHolder(binding.root) {

}
