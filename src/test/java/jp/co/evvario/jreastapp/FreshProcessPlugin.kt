/*
 * Resets, by reflection, the static state that outlives each test's application, and creates
 * androidx.startup's provider when a test asks for it.
 */
package jp.co.evvario.jreastapp

import android.view.animation.AnimationUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test's application starts as in a fresh process: androidx.startup and the process lifecycle keep their state in
 * statics, which outlive a test's application in Robolectric's sandbox (robolectric/robolectric#5080), and so does the
 * file provider's map of its folders. Before the next application is created, startup forgets what it initialised, the
 * process lifecycle forgets the activities of the last one, the file provider the last one's folders and the main
 * thread's animation clock the last test's time (else, within the next test's frames, scrollers and animations read
 * that later time until the clock passes it).
 */
class FreshProcessPlugin : TestEnvironmentLifecyclePlugin {
    /**
     * The animation state is removed only for the thread this runs on. Lowering a lifecycle from
     * STARTED or RESUMED to CREATED makes the registry send its observers the pause and stop
     * events they are owed.
     */
    override fun onSetupApplicationState() {
        // A null sInstance makes AppInitializer.getInstance build a new one with nothing recorded
        // as initialised; the FileProvider cache is cleared next, so each authority's folders are
        // read again from the next application.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val owner = ProcessLifecycleOwner.get()
        // These are the values of a process with no started or resumed activity, whose pause and
        // stop have already been sent.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        // (the first test's sandbox has no main looper yet, nor a lifecycle past its start)
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        }
    }
}

/** The manifest's content provider (androidx.startup's) created as Android creates it in a new process; Robolectric leaves it out. */
fun startManifestProviders() {
    // Creating InitializationProvider runs its onCreate, which runs the initializers the manifest
    // names.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
}
