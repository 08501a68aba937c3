/*
 * Drives the main screen's train-location page to a line that has no native diagram, follows it
 * into the web-view modal, and checks that modal's parts. The flow is: open page 2, choose an area
 * in the toolbar's selector, tap the line's row, and capture the intent that the tap started. The
 * test then builds the modal from that intent and calls its view model and its web view client
 * directly. One backend server is started before the class's tests and closed after them, and
 * every test shares it.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractTrainLocationDetailBinding
import app.databinding.OSTrainLocationWebViewBinding
import app.databinding.OperationStatusFragmentBinding
import jp.co.evvario.R
import jp.co.evvario.backend.BackendServer
import jp.co.evvario.jreastapp.find
import jp.co.evvario.jreastapp.findText
import jp.co.evvario.jreastapp.openOperationStatusPage
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.startBackendServer
import jp.co.evvario.jreastapp.tap
import jp.co.evvario.jreastapp.texts
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Operation-status screens reached from the train-location page with a finger's taps through the window. */
@RunWith(RobolectricTestRunner::class)
class OSMoreScreensTest {

    @Test
    fun aWebViewLineOpensItsPageWithTheBeaconStatusPanelHiddenWhileLoading() {
        val main = openOperationStatusPage(backend, 2)
        // 東北本線 of the area selector's 東北 has no native diagram: it opens in the web view
        val binding = DataBindingUtil.getBinding<OperationStatusFragmentBinding>(find<OperationStatusFragment>(main.supportFragmentManager).requireView())!!
        tap(binding.locationToolBar.titleText)
        tap(binding.locationAreaPopup.lineLayout)
        val list = find<OSTrainLocationFragment>(main.supportFragmentManager).requireView().requireViewById<RecyclerView>(R.id.trainLocationList)
        var row: View = findText(list, "東北本線")!!
        // findText returns the view that holds the text, not the row, so the loop climbs the
        // parents to the first view with a click listener, which is the tappable row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        // Robolectric only records the started intent, so the test builds the modal activity from
        // it itself.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OSTrainLocationWebViewModalActivity::class.java.name, next.component?.className)
        val activity = Robolectric.buildActivity(OSTrainLocationWebViewModalActivity::class.java, next).setup().get()
        settle(pauseMs = 50)
        assertTrue(texts(activity.window.decorView).toString(), "東北本線" in texts(activity.window.decorView))
        // the beacon status include (the panel holding loadingTitle) binds the loading LiveData as its visibility
        val beaconPanel = activity.requireViewById<View>(R.id.loadingTitle).parent as View
        assertEquals(View.GONE, beaconPanel.visibility)
        // Starting a load through the view model must still leave the panel GONE, as it was before
        // any load.
        ViewModelProvider(activity)[OSTrainLocationWebViewModel::class.java].onLoadingStarted()
        settle(pauseMs = 50)
        assertEquals(View.GONE, beaconPanel.visibility)
        // its page, once finished, shows the corner's reload
        val page = DataBindingUtil.getBinding<OSTrainLocationWebViewBinding>(find<OSTrainLocationWebViewFragment>(activity.supportFragmentManager).requireView())!!
        // The shadow web view does not finish pages by itself, so the test calls the client's
        // onPageFinished with the URL the view last loaded.
        shadowOf(page.webview).webViewClient.onPageFinished(page.webview, shadowOf(page.webview).lastLoadedUrl)
        settle(pauseMs = 50)
        assertTrue(page.refreshButton.isShown)
        // its close button closes it
        val detail = activity.supportFragmentManager.fragments.single()
        tap(DataBindingUtil.getBinding<AbstractTrainLocationDetailBinding>(detail.requireView())!!.closeButton)
        assertTrue(activity.isFinishing)
    }

    companion object {
        /**
         * It is read only after startBackend has run once for the class, and it is closed once
         * after the last test.
         */
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = startBackendServer()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.close()
    }
}
