/*
 * Opens AboutAppActivity, finds the clickable Compose node in the About list whose subtree shows
 * the train-location server label, and checks the dialog it opens. The dialog's content is a
 * FeatureFlagBinding layout, reached through android.R.id.content. Tapping its staging item must
 * store STAGING through settingsStore, and its back image must close the dialog. The choice is
 * checked in the store, not on screen.
 */
package jp.co.evvario.jreastapp.viewmore.about

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding4.AboutAppBinding
import app.databinding4.FeatureFlagBinding
import jp.co.evvario.jreastapp.BackendRule
import jp.co.evvario.jreastapp.common.feature.TrainLocationServerSettings
import jp.co.evvario.jreastapp.flatten
import jp.co.evvario.jreastapp.nodes
import jp.co.evvario.jreastapp.settingsStore
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeatureFlagSettingViewTest {

    @get:Rule
    val backendRule = BackendRule(compose = true)
    private val backend get() = backendRule.server

    @Test
    fun theAboutScreensFeatureFlagListOpensTheTrainLocationServerChoiceAndKeepsTheChosenOne() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AboutAppActivity::class.java)
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java, intent).setup().get()
        settle(30)
        // single() fails unless exactly one AboutAppFragment is attached.
        val about = activity.supportFragmentManager.fragments.filterIsInstance<AboutAppFragment>().single()
        // the list: a switch for each flag the build enables (none in this build), then the server button
        val list = DataBindingUtil.getBinding<AboutAppBinding>(about.requireView())!!.composeView
        // The label sits in a child of the clickable row, so flatten searches each clickable
        // node's descendants for it.
        tap(list, nodes(list).first { it.config.contains(SemanticsActions.OnClick) && flatten(it).any { n -> texts(n).contains("列車走行位置の接続先サーバー") } })

        // ShadowDialog.getLatestDialog returns the most recent dialog that Robolectric saw.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The binding is taken from the first child of the content frame, where the dialog's
        // layout view is placed.
        val settings = DataBindingUtil.getBinding<FeatureFlagBinding>(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        tap(settings.stagingItem.root)
        // The choice is stored as soon as the item is tapped, before the dialog is closed.
        assertEquals(TrainLocationServerSettings.STAGING, settingsStore().getTrainLocationServer())
        // its back button closes the choice
        tap(settings.imageBack)
        // Closing the dialog leaves the stored choice as it is.
        assertFalse(dialog.isShowing)
    }
}
