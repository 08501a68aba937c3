/*
 * Header holder that fills its views in onComplete from the bound route and ViewModel. It sets the
 * date caption, the character image, the first departure and last arrival times, the duration
 * hours and minutes, the transfer count and the fare. It then hides the hour or minute parts that
 * are zero.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.RouteDetailSummaryBindingBase
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.util.ToresugoCharacters
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import app.common.HeaderTextKeys

/**
 * 経路詳細・ListHeaderView
 */
class RouteHeaderHolder(
    private val context: Context,
    val binding: RouteDetailSummaryBindingBase,
    private val character: ToresugoCharacters
) :
    RecyclerView.ViewHolder(binding.root),
    RouteDetailUtilListener {

    override fun onComplete() {
        // Runs pending bindings first so route and viewModel are current; if either is null,
        // nothing is filled.
        binding.executePendingBindings()
        val model = binding.route ?: return
        val viewModel = binding.viewModel ?: return
        model.lines.firstOrNull()?.from?.date?.run {
            val pattern = context.getString(HeaderTextKeys.headerDatePattern)
            // The caption uses a pattern from string resources in the Japanese locale and is
            // skipped when there is no first line or no date.
            val formatter = DateTimeFormatter.ofPattern(pattern, Locale.JAPAN)
            binding.captionText.text = format(formatter)
        }
        binding.summaryImage.setImageResource(character.imageResId)
        // first() and last() need at least one entry in route.lines.
        binding.supplementText.text = model.lines.first().from.fourDigitTimeForHeader()
        binding.transferUnitText.text = model.lines.last().to.fourDigitTimeForHeader()
        binding.hourText.text = model.accuracy.hour
        binding.minuteText.text = model.accuracy.min
        binding.transferCountText.text = model.transferCount.toString()
        binding.detailText.text = viewModel.fareText()

        binding.updateAccuracyVisibility()
    }

    private fun RouteDetailSummaryBindingBase.updateAccuracyVisibility() {
        // 時または分が0の場合は、その数値と単位を表示しない
        if (route?.accuracy?.hour == "0") {
            hourText.visibility = View.GONE
            hourUnitText.visibility = View.GONE
        } else {
            hourText.visibility = View.VISIBLE
            hourUnitText.visibility = View.VISIBLE
        }
        if (route?.accuracy?.min == "0") {
            minuteText.visibility = View.GONE
            minuteUnitText.visibility = View.GONE
        } else {
            minuteText.visibility = View.VISIBLE
            minuteUnitText.visibility = View.VISIBLE
        }
    }
}
