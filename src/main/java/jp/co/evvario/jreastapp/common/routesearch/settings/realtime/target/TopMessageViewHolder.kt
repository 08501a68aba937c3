package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintTextBinding

/**
 * リアルタイム列車を強調表示したい列車のメッセージ用 ViewHolder
 */
class TopMessageViewHolder(private val binding: ConstraintTextBinding) :
    RecyclerView.ViewHolder(binding.root)
