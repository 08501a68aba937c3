/*
 * Runs one app start end to end under Robolectric with native graphics. The companion starts the
 * backend once for the class and closes it afterwards, printing the calls it logged. start()
 * installs the key store, paces frames, starts the manifest providers and puts the device online.
 * It then builds the launch activity from the package's launcher intent and builds the main
 * activity from the intent the launch screen started. Finally it steps through every page of the
 * main pager. After each step settle lets the looper and the backend's threads work, and save
 * prints the resumed fragments and writes the window as a numbered PNG.
 */
package jp.co.evvario.jreastapp

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs the app in Robolectric from its launcher intent as Android does
 * (App, LaunchScreenActivity, then MainActivity) against the stand-in backend, prints the screens it reaches
 * and saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Installed first, before the providers and activities below run any app code that may use
        // keys.
        jp.co.evvario.backend.FakeAndroidKeyStore.install()
        // frames come one per 16 ms of the looper's clock, as on a device, so idling ends between frames
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // With frames paused, each 100 ms that settle advances the looper's clock releases about
        // six frames (100 / 16 = 6.25).
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        startManifestProviders()
        // the device is online: Robolectric's default network lacks the internet capability
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to the current active network, so queries on activeNetwork
        // report internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Falls back to an explicit MAIN/LAUNCHER intent for LaunchScreenActivity when the package
        // manager returns no launch intent, so the run starts the same way in both cases.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, LaunchScreenActivity::class.java)
        // the launch screen keeps its splash up until it hands over, so its frames never stop: no setup()'s idle
        val launch = Robolectric.buildActivity(LaunchScreenActivity::class.java, launcher).create().start().resume().visible().get()
        // Each of settle's 20 default rounds also sleeps 50 ms of real time, which gives the
        // backend's threads time to answer.
        settle(pauseMs = 50)
        save(launch, "01-launch-screen")
        // The intent the launch screen started is reused rather than rebuilt, so MainActivity
        // receives whatever extras and flags the launch screen put on it; if it started nothing,
        // the run stops here.
        val next = shadowOf(launch).peekNextStartedActivity() ?: error("the launch screen opened nothing")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).create().start().resume().visible().get()
        settle(pauseMs = 50)
        val pager = main.requireViewById<androidx.viewpager.widget.ViewPager>(jp.co.evvario.R.id.pager)
        // A pager without an adapter counts as zero pages, so no main-tab screens are saved.
        for (position in 0 until (pager.adapter?.count ?: 0)) {
            pager.currentItem = position
            settle(pauseMs = 50)
            // Numbering continues after the launch screen's 01: page 0 is saved as
            // "02-main-tab-0-<title>", and a null title prints as "null".
            save(main, "%02d-main-tab-%d-%s".format(position + 2, position, pager.adapter?.getPageTitle(position)))
        }
    }

    /**
     * Logs the resumed top-level fragments and each one's direct child fragments, then renders the
     * decor view into an ARGB bitmap and writes it as a PNG under target/screens, relative to the
     * working directory.
     */
    private fun save(activity: FragmentActivity, name: String) {
        val root: View = activity.window.decorView
        val shown = activity.supportFragmentManager.fragments.filter { it.isResumed }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.map { it.javaClass.simpleName }
        println("screen reached: ${activity.javaClass.simpleName} $shown")
        // A window that was never laid out has zero size, and createBitmap throws on a zero width
        // or height, so the view is laid out at 1080×1920 first.
        if (root.width == 0 || root.height == 0) root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // The directories are created on every save; mkdirs returning false because they already
        // exist is ignored.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }

    companion object {
        /**
         * Shared by the whole class: set in startBackend before any test runs and read in
         * stopBackend after all of them.
         */
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendServer()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.close()
            // The log is read after close, so it includes the calls made by the last screens.
            println("backend calls: ${backend.log}")
        }
    }
}
