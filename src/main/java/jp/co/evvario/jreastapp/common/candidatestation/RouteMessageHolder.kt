package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import databinding.RouteMessageBinding

/**
 * Holds the binding for one route message row.
 */
internal class RouteMessageHolder(private val binding: RouteMessageBinding) : RecyclerView.ViewHolder(binding.root)
