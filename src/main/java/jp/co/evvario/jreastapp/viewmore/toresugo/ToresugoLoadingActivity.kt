/*
 * Hosts the loading fragment in the frame of its layout.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding4.FrameLayoutBindingBase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * とれすごの読み込み画面を載せる Activity。
 */
@AndroidEntryPoint
class ToresugoLoadingActivity : ToresugoActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FrameLayoutBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_toresugo_loading)
        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, and a second replace would swap it for a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, ToresugoLoadingFragment())
                .commit()
        }
    }
}
