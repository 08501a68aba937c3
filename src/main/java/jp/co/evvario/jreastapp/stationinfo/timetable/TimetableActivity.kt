/*
 * Hosts TimetableFragment in the layout's frame layout. It copies the serializable timetable
 * arguments from the launching intent into the fragment's arguments under the same key.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.AbstractFrameLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * 時刻表の画面。路線を選んで開き、受け取った時刻表の引数を [TimetableFragment] に渡して表示する。
 */
@AndroidEntryPoint
class TimetableActivity : TimetableActivityBase() {
    private lateinit var binding: AbstractFrameLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timetable)
        binding.lifecycleOwner = this

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment with its own state, and a fresh replace would discard that restored fragment.
        if (savedInstanceState == null) {
            val fragment = TimetableFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(
                    ArgumentKeys.TIMETABLE_ARGS.key,
                    intent.getSerializableExtra(ArgumentKeys.TIMETABLE_ARGS.key),
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, fragment)
                .commit()
        }
    }
}
