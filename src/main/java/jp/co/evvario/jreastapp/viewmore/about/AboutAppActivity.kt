/*
 * Hosts the about screen: on first creation it places AboutAppFragment in the layout's container,
 * where that fragment later swaps in its sub-screens.
 */
package jp.co.evvario.jreastapp.viewmore.about

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding4.ScreenFrameBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * アプリについて画面を載せる Activity。配下の画面（お問い合わせ、ライセンスなど）は同じ枠に積む。
 */
@AndroidEntryPoint
class AboutAppActivity : AboutAppActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ScreenFrameBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_app)
        // Skipped on recreation, because the fragment manager restores the fragment and its back
        // stack itself; replacing again would discard them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, AboutAppFragment())
                .commit()
        }
    }
}
