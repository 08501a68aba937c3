package jp.co.evvario.jreastapp.viewmore.about

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.common.PinningHttpClient
import app.databinding4.AboutAppBinding
import app.databinding4.FeatureFlagBinding
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.feature.TrainLocationServerSettings
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.freshComposeFrames
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.component
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.flatten
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.nodes
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.settle
import jp.co.evvario.jreastapp.viewmore.TabTestSupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeatureFlagSettingViewTest {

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
    fun theAboutScreensFeatureFlagListOpensTheTrainLocationServerChoiceAndKeepsTheChosenOne() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AboutAppActivity::class.java)
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java, intent).setup().get()
        settle()
        val about = activity.supportFragmentManager.fragments.filterIsInstance<AboutAppFragment>().single()
        // the list: a switch for each flag the build enables (none in this build), then the server button
        val list = nodes(DataBindingUtil.getBinding<AboutAppBinding>(about.requireView())!!.composeView)
        list.first { it.config.contains(SemanticsActions.OnClick) && flatten(it).any { n -> texts(n).contains("列車走行位置の接続先サーバー") } }
            .config[SemanticsActions.OnClick].action!!()
        settle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val settings = DataBindingUtil.getBinding<FeatureFlagBinding>(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        settings.stagingItem.root.performClick()
        settle()
        assertEquals(TrainLocationServerSettings.STAGING, component<UserSettingsStore>("userSettingsStore").getTrainLocationServer())
    }
}
