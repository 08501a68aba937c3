/*
 * Records every host the process asks to reach by swapping the JVM-wide default ProxySelector for
 * one that logs each URI's host and always answers NO_PROXY. It then starts App, fires the
 * analytics, error-report and review paths, and asserts that only loopback hosts were asked for.
 * The selector is installed once for the class and the previous one is put back afterwards, since
 * the default is shared by the whole JVM.
 */
package jp.co.evvario.jreastapp.commuter

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.component
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import review.ReviewHelper

/** The app starts and records analytics and crash logs and asks for a review on the real libraries without reaching any outside host. */
@RunWith(RobolectricTestRunner::class)
class AppOfflineTest {

    companion object {
        /** Every host a connection was opened to (OkHttp, URL connections and sockets ask the proxy selector first). */
        private val hosts = CopyOnWriteArrayList<String>()
        /**
         * The selector in place before the class ran, which restore puts back.
         */
        private var original: ProxySelector? = null

        @BeforeClass @JvmStatic
        fun recordConnections() {
            original = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> {
                    // A URI without a host is logged whole so it still shows in the check.
                    hosts += uri.host ?: uri.toString()
                    return listOf(Proxy.NO_PROXY)
                }
                // The selector only records; connection failures are left to the caller.
                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) = Unit
            })
        }

        @AfterClass @JvmStatic
        fun restore() = ProxySelector.setDefault(original)
    }

    @Test
    fun startingTheAppAndRecordingEventsReachesNoOutsideHost() {
        FakeAndroidKeyStore.install()
        ApplicationProvider.getApplicationContext<App>()
        component<AnalyticsProvider>("analyticsProvider").trackAppForeground()
        component<app.config.ResultCallback>("resultCallback").onError(IllegalStateException("test"))
        var reviewFinished = false
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The callback flag shows that the review flow ran to its end.
        component<ReviewHelper>("reviewHelper").requestReview(activity) { reviewFinished = true }
        // Up to 25 rounds of idling plus 20 ms sleeps, about half a second, let background sends
        // finish before hosts is read.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(reviewFinished)
        assertEquals(emptyList<String>(), hosts.filter { it != "127.0.0.1" && it != "localhost" })
    }
}
