/*
 * Holds the route point card binding that displays one bus stop row.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RoutePointCardBinding

internal class BusStopRowHolder(
    val binding: RoutePointCardBinding
) : RecyclerView.ViewHolder(binding.root)
