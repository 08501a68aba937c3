/*
 * Shows a favourite line's detail fragment in a frame layout, adding it only on first creation.
 * Back is replaced by a handler that sets the OS_FAVORITE_DETAIL result code and finishes, the
 * same result the fragment's own close sets.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import app.databinding.FrameLayoutBindingBase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode

/**
 * Screen holding the detail of one favourite line; the intent's extras go to the detail fragment
 * as its arguments.
 */
@AndroidEntryPoint
class OSFavoriteDetailActivity : HiltFavoriteDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameLayoutBindingBase>(this, R.layout.activity_os_favorite_detail)

        // After recreation the fragment manager restores the existing fragment, so a new one would
        // be a duplicate.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                OSFavoriteDetailFragment::class.java.name
            )
            // All intent extras pass through unchanged, and the fragment reads its line id,
            // status, time and station from them.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, fragment)
                .commit()
        }

        // Bound to this activity's lifecycle and enabled from the start, so every back press while
        // the activity is at least STARTED ends here instead of in the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The result code itself tells the caller the detail screen was closed, and no
                // data intent is attached.
                setResult(CommuterActivityRequestCode.OS_FAVORITE_DETAIL.code)
                finish()
            }
        })
    }
}
