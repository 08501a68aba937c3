package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.AbstractItemBinding

/**
 * ViewModel を持たない表示パターン
 */
class ContextBindingHolder(
    private val context: Context,
    private val binding: AbstractItemBinding
) :
    RecyclerView.ViewHolder(binding.root)
