/*
 * Uses a bare FrameLayout as its content and places the train location search fragment in it,
 * passing the activity's intent extras as the fragment's arguments.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline

import android.os.Bundle
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * Hosts the search of a line whose train location to open ([OSTrainLocationSearchFragment]).
 */
@AndroidEntryPoint
class OSCandidateLineActivity : HiltCandidateLineActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs a fixed id so the fragment manager can put a restored fragment back
        // into it after recreation.
        val container = FrameLayout(this).apply { id = R.id.fragmentContainer }
        setContentView(container)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                OSTrainLocationSearchFragment::class.java.name
            ).apply {
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction()
                .replace(container.id, fragment)
                .commit()
        }
    }
}
