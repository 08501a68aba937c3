/*
 * Fills a history card from a row and the shared view model. Edit mode decides how the card
 * behaves: in edit mode the action button shows and tapping the card does nothing, and otherwise
 * the button is gone and the card takes taps.
 */
package ui.routepoint

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RoutePointCardBinding
import jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel
import jp.co.evvario.jreastapp.common.candidatestation.model.HistoryRoutePointRow

class HistoryRoutePointViewHolder(private val binding: RoutePointCardBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindRoutePoint(viewModel: CandidateRoutePointViewModel, routePointRow: HistoryRoutePointRow) {

        binding.apply {
            this.viewModel = viewModel
            this.routePoint = routePointRow.routePoint
            nameText.text = routePointRow.routePoint.name
            // The mode is read once, when the card is bound, so the cards change only when they
            // are bound again.
            when{
                //編集モード中はボタンを表示し，カード全体のタップは無効
                viewModel.editMode.value == true -> {
                    actionButton.visibility = View.VISIBLE
                    rootLayout.isEnabled = false
                }
                else -> {
                    actionButton.visibility = View.GONE
                    rootLayout.isEnabled = true
                }
            }
            // The column that holds the button and its word shows and hides with the button
            (actionButton.parent as View).visibility = actionButton.visibility
            // The icon comes from the view model for this point. executePendingBindings then
            // applies every variable set above at once, so a reused card shows the new row
            // straight away rather than on a later frame.
            icon = viewModel.getRoutePointIcon(routePointRow.routePoint)
            executePendingBindings()
        }
    }
}
