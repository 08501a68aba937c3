package jp.co.evvario.jreastapp.viewmore.about.mlp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding4.AboutAppBinding
import app.databinding4.MlpConnectBinding
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.viewmore.about.AboutAppActivity
import jp.co.evvario.jreastapp.viewmore.about.AboutAppFragment
import jp.co.evvario.jreastapp.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MlpConnectFragmentTest {

    @get:Rule
    val backendRule = BackendRule(compose = true)
    private val backend get() = backendRule.server

    @Test
    fun theAboutScreensDeveloperLinkOpensTheMlpConnectionWhichStartsConnecting() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AboutAppActivity::class.java)
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java, intent).setup().get()
        settle(30)
        val about = activity.supportFragmentManager.fragments.filterIsInstance<AboutAppFragment>().single()
        DataBindingUtil.getBinding<AboutAppBinding>(about.requireView())!!.developerText.performClick()
        settle(30)

        val mlp = activity.supportFragmentManager.fragments.filterIsInstance<MlpConnectFragment>().single { it.isVisible }
        val binding = DataBindingUtil.getBinding<MlpConnectBinding>(mlp.requireView())!!
        assertEquals(View.VISIBLE, binding.primaryButton.visibility)
        // no network error before anything failed
        assertTrue(views(mlp.requireView()).none { it is TextView && it.isShown && it.text == activity.getString(app.common.ResourceIds.network_error) })
        binding.primaryButton.performClick()
        settle(30)
        assertEquals("MLPアカウントと連携しています", binding.connectText.text.toString())
        assertEquals(View.GONE, binding.primaryButton.visibility)
    }
}
