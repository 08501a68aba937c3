/*
 * Hosts the coin locker location map in a single frame: on first creation it copies the location
 * info extra from the launching intent into the arguments of a new CoinLockerLocationMapFragment
 * and places that fragment in the frame.
 */
package jp.co.evvario.jreastapp.stationinfo.coinlocker.map

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.AbstractSimpleFrameBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * コインロッカーの設置場所の画像の画面。選んだ設置場所を [CoinLockerLocationMapFragment] に渡して表示する。
 */
@AndroidEntryPoint
class CoinLockerLocationMapActivity : CoinLockerLocationMapActivityBase() {
    private lateinit var binding: AbstractSimpleFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coinlocker_location_map)
        binding.lifecycleOwner = this

        // Skipped on recreation, because the fragment manager restores the existing fragment with
        // its arguments, and replacing it again would discard that fragment. A missing extra is
        // stored as null.
        if (savedInstanceState == null) {
            val fragment = CoinLockerLocationMapFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(
                    ArgumentKeys.COIN_LOCKER_LOCATION_INFO.key,
                    intent.getSerializableExtra(ArgumentKeys.COIN_LOCKER_LOCATION_INFO.key),
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, fragment)
                .commit()
        }
    }
}
