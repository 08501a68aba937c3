/*
 * Binds one Charge and the price breakdown view model to a charge item layout. It colours the
 * charge by selection and, for a zero charge, shows an end icon instead of the amount.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ChargeItemBinding
import jp.co.evvario.jreastapp.common.extension.chargeIconRes
import jp.co.evvario.jreastapp.common.extension.formatYenText
import jp.co.evvario.jreastapp.model.routesearch.Charge
import app.common.ColorIds

class ChargeViewHolder(private val context: Context, private val binding: ChargeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(charge: Charge, viewModel: PriceBreakdownModalViewModel) {
        binding.charge = charge
        binding.text = charge.amount.formatYenText()
        binding.model = viewModel
        // The subtitle uses GONE rather than INVISIBLE, so a charge without a subtitle takes no
        // space.
        binding.visibilityValue = if (charge.subtitle == null) View.GONE else View.VISIBLE

        // Title, subtitle and amount share one colour, so a selected charge differs from an
        // unselected one as a whole.
        color(charge).run {
            binding.titleText.setTextColor(this)
            binding.subtitleText.setTextColor(this)
            binding.valueText.setTextColor(this)
        }
        // Exactly one of the amount text and the end icon is visible, chosen by isZeroCharge.
        binding.valueText.visibility = charge.isZeroCharge().not().let { if (it) View.VISIBLE else View.GONE }
        binding.endIcon.visibility = charge.isZeroCharge().let { if (it) View.VISIBLE else View.GONE }
        binding.startIcon.setImageResource(chargeIconRes(charge.iconType))
    }

    private fun color(charge: Charge): Int =
        ContextCompat.getColor(context, if (charge.selected) ColorIds.chargeSelected else ColorIds.chargeUnselected)
}
