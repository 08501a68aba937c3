package jp.co.evvario.jreastapp

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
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
        jp.co.evvario.backend.FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, LaunchScreenActivity::class.java)
        val launch = Robolectric.buildActivity(LaunchScreenActivity::class.java, launcher).setup().get()
        settle()
        save(launch, "01-launch-screen")
        val next = shadowOf(launch).peekNextStartedActivity() ?: error("the launch screen opened nothing")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        val pager = main.requireViewById<androidx.viewpager.widget.ViewPager>(jp.co.evvario.R.id.viewPager)
        for (position in 0 until (pager.adapter?.count ?: 0)) {
            pager.currentItem = position
            settle()
            save(main, "%02d-main-tab-%d-%s".format(position + 2, position, pager.adapter?.getPageTitle(position)))
        }
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun save(activity: FragmentActivity, name: String) {
        val root: View = activity.window.decorView
        val shown = activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName }
        println("screen reached: ${activity.javaClass.simpleName} $shown")
        if (root.width == 0 || root.height == 0) root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }

    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            jp.co.evvario.backend.FakeAndroidKeyStore.install()
            backend = BackendServer()
            System.setProperty(app.common.PinningHttpClient.BACKEND_PROPERTY, backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.close()
            println("backend calls: ${backend.log}")
        }
    }
}
