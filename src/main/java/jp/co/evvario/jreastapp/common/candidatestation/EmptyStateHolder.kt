/*
 * Wraps the progress item binding used for the empty-state row; the binding stays private.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProgressItemBaseBinding as EmptyStateBinding

internal class EmptyStateHolder(private val binding: EmptyStateBinding) : RecyclerView.ViewHolder(binding.root)
