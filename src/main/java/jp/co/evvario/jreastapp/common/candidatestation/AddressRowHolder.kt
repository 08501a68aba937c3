/*
 * Holds the item binding for one address row so the adapter can reach its views.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BaseRoutePointItemBinding as AddressRowBinding

internal class AddressRowHolder(
    val binding: AddressRowBinding
) : RecyclerView.ViewHolder(binding.root)
