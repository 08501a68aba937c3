/*
 * Hosts the area detail screen: on first creation it shows the frame layout and places a
 * CoinLockerAreaDetailFragment in its frame. The area extra from the starting intent is copied
 * into the fragment's arguments under the same key.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.detail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.AbstractFrameBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * コインロッカーのエリア詳細の画面。一覧で選んだエリアを [CoinLockerAreaDetailFragment] に渡して表示する。
 */
@AndroidEntryPoint
class CoinLockerAreaDetailActivity : CoinLockerAreaDetailActivityBase() {
    private lateinit var binding: AbstractFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coinlocker_area_detail)
        binding.lifecycleOwner = this

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and a new one here would replace it and lose its state.
        if (savedInstanceState == null) {
            val fragment = CoinLockerAreaDetailFragment()
            fragment.arguments = Bundle().apply {
                // If the intent has no area extra, null is stored here and the fragment's area
                // stays null.
                putSerializable(
                    ArgumentKeys.COIN_LOCKER_AREA.key,
                    intent.getSerializableExtra(ArgumentKeys.COIN_LOCKER_AREA.key),
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, fragment)
                .commit()
        }
    }
}
