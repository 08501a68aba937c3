/*
 * Holds the binding for one candidate route point item so an adapter can reach its views.
 */
package ui.routepoint

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CandidateRoutePointBinding

class ItemBindingViewHolder(val binding: CandidateRoutePointBinding): RecyclerView.ViewHolder(binding.root) {

}
