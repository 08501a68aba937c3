/*
 * Fills one alert row. The view model and alert go into the binding variables, and then the label,
 * icon, texts and unread marker are set directly from the alert.
 */
package jp.co.evvario.jreastapp.viewmore.alert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.AlertItemBinding
import jp.co.evvario.jreastapp.model.alert.Alert

class AlertViewHolder(
    private val binding: AlertItemBinding,
    private val viewModel: AlertViewModel
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(alert: Alert) {
        binding.apply {
            this.viewModel = this@AlertViewHolder.viewModel
            this.alert = alert
            alertType.setTitle(this@AlertViewHolder.viewModel.getKindLabel(alert))
            alertType.setIcon(this@AlertViewHolder.viewModel.getKindDrawable(alert))
            actionText.text = alert.title
            titleText.text = alert.description
            messageText.text = alert.formattedTimeStamp()
            // The marker shows only for unread alerts.
            iconImage.visibility = if (alert.isAlreadyRead) View.GONE else View.VISIBLE
            // Applies pending bindings now rather than on the next frame, so a recycled row never
            // shows the previous alert's bound values.
            executePendingBindings()
        }
    }
}
