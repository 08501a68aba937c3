/*
 * Timetable row holder for a via station. bind converts the timetable into an item for the layout
 * and draws both times struck through.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailTimetableBinding
import jp.co.evvario.jreastapp.model.routesearch.ViaTimetable
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener

class ViaViewHolder(
    private val binding: RouteDetailTimetableBinding,
) : RecyclerView.ViewHolder(binding.root), RouteDetailUtilListener {
    override fun onComplete() {
        binding.executePendingBindings()
    }

    fun bind(timetable: ViaTimetable) {
        binding.setViewHolder(ItemViaStationTimetable.fromTimetable(timetable))
        // Assigning paintFlags replaces all existing flags, so ANTI_ALIAS_FLAG is set again next
        // to the strike-through, for both arrival and departure text.
        binding.arrivalText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.departureText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.executePendingBindings()
    }
}
