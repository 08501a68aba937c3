/*
 * Plants a debug logging tree once per process.
 */
package startup

import android.app.Application
import timber.log.Timber

/**
 * Process-wide set-up run once from Application.onCreate: the logger's output tree.
 */
object StartupInitializer {
    private var initialized = false

    @JvmStatic
    fun initialize(application: Application) {
        // Later calls return here, and a tree already planted elsewhere is kept, since each extra
        // tree would print every log again.
        if (initialized) return
        initialized = true
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
