/*
 * Inflates a data-bound layout and puts ViewMoreEditFavoriteFragment into its frame layout.
 * ViewMoreFragment starts this activity by its class name, so renaming or moving the class breaks
 * that launch.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding4.FrameLayoutContainerBindingBase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * お気に入り編集画面を載せる Activity（もっと見るタブの「編集」から開く）。
 */
@AndroidEntryPoint
class ViewMoreEditFavoriteActivity : HiltViewMoreEditFavoriteActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameLayoutContainerBindingBase =
            DataBindingUtil.setContentView(this, R.layout.activity_view_more_edit_favorite)
        // Skipped on recreation, when the fragment manager already restores the fragment;
        // replacing it then would rebuild it and drop its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, ViewMoreEditFavoriteFragment())
                .commit()
        }
    }
}
