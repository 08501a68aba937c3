/*
 * Shows the view model's alerts in a RecyclerView, one AlertViewHolder per row, with every holder
 * given the same view model.
 */
package jp.co.evvario.jreastapp.viewmore.alert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.AlertItemBinding
import jp.co.evvario.jreastapp.model.alert.Alert

class AlertListAdapter(private val viewModel: AlertViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on each call, so the count and the bound rows follow the view model's current list and
     * the adapter keeps no list of its own.
     */
    private fun getAlerts(): List<Alert> = viewModel.alerts

    override fun getItemCount(): Int = getAlerts().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlertViewHolder) {
            holder.bind(getAlerts()[position])
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlertViewHolder(binding, viewModel)
    }
}
