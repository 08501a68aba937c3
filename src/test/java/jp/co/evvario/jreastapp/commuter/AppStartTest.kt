/*
 * Checks that asking Robolectric for the application builds App with its injected fields filled,
 * its developer tools off and its state still KILLED.
 */
package jp.co.evvario.jreastapp.commuter

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appIsInjectedByItsComponentAndStartsInTheBackground() {
        // Robolectric creates App and runs its onCreate when the context is first requested.
        val app = ApplicationProvider.getApplicationContext<App>()
        // the component filled App's injected fields before onCreate ran (a missing one throws here)
        app.permissionChecker
        app.locationManagerService
        // the developer tools stay off: App's own switch for them is constant false
        assertFalse(app.hyperionWrapper.isRunning)
        // no activity has resumed yet
        assertEquals(App.State.KILLED, app.state)
    }
}
