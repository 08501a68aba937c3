package jp.co.evvario.jreastapp.viewmore.about

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding4.ContactBinding
import app.common.PinningHttpClient
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import resources.StringIds

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutAppActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        FakeAndroidKeyStore.install()
        freshComposeFrames()
        backend = BackendServer()
        System.setProperty(PinningHttpClient.BACKEND_PROPERTY, backend.url())
    }

    @After
    fun stopBackend() {
        backend.close()
        System.clearProperty(PinningHttpClient.BACKEND_PROPERTY)
    }

    @Test
    fun theAboutScreenOpensContactLicencesAndTheTimetableDataAcknowledgement() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AboutAppActivity::class.java)
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java, intent).setup().get()
        settle()
        val root = activity.window.decorView
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("Ver. ") })

        // contact: its mail button writes to the support address
        click(root, activity.getString(StringIds.headerTitle))
        val contact = current(activity) as ContactFragment
        DataBindingUtil.getBinding<ContactBinding>(contact.requireView())!!.layoutClear.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail?.action)
        assertEquals("mailto:support@mail.example", mail?.dataString)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        // licences: the libraries the app is built with
        click(root, activity.getString(StringIds.licenseTitle))
        assertTrue(current(activity) is OssLicenseFragment)
        val licences = texts(root)
        assertTrue(licences.toString(), licences.containsAll(listOf("aboutlibraries-compose-android", "Apache License 2.0")))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        // acknowledgement: the approval text from the backend, with this year's number
        click(root, activity.getString(StringIds.footerTitle))
        assertTrue(current(activity) is AcknowledgementFragment)
        val year = LocalDate.now(ZoneOffset.ofHours(9)).year
        assertTrue(texts(root).toString(), texts(root).contains("承認番号 VAL-$year"))
        assertTrue(backend.log.toString(), backend.log.any { it.endsWith("/about/val/timetableInformation") })
    }

    private fun current(activity: AboutAppActivity) =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Clicks the shown view that holds [text] (or its nearest clickable parent). */
    private fun click(root: View, text: String) {
        var view: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing clickable holds $text" }.performClick()
        settle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts shown: of text views and of Compose views. */
    private fun texts(root: View): List<String> = views(root).filter { it.isShown }.flatMap { view ->
        when (view) {
            is TextView -> listOf(view.text.toString())
            is RootForTest -> {
                view.measureAndLayoutForTest()
                flatten(view.semanticsOwner.unmergedRootSemanticsNode)
                    .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            }
            else -> emptyList()
        }
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
}
