/*
 * Holds the route point card binding for one station row, the same binding type that bus stop rows
 * use.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RoutePointCardBinding as StationRowBinding

internal class StationRowHolder(
    val binding: StationRowBinding
) : RecyclerView.ViewHolder(binding.root)
