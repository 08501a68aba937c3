/*
 * Wraps the item title binding for a route message row; the binding stays private.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemTitleBindingBase as RouteMessageBinding

internal class RouteMessageHolder(private val binding: RouteMessageBinding) : RecyclerView.ViewHolder(binding.root)
