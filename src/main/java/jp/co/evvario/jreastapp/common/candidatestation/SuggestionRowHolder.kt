/*
 * Holds the menu button binding that displays one suggestion row.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MenuButtonBinding

internal class SuggestionRowHolder(
    val binding: MenuButtonBinding
) : RecyclerView.ViewHolder(binding.root)
