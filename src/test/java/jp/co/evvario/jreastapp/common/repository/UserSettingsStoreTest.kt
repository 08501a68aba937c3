/*
 * Checks UserSettingsStore against Robolectric's shared preferences. Every store comes from store,
 * which gives it an AppInfo proxy that reports only the given version name. Stores built with
 * different version names therefore share one preference file within a test. Values written
 * through one store are read back through a newly built store.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.BooleanCheck
import app.common.EncryptedPrefsProvider
import app.config.AppInfo
import java.lang.reflect.Proxy
import jp.co.evvario.jreastapp.model.routesearch.DataSource
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSettingsStoreTest {

    /**
     * The proxy answers getVersionName with versionName and answers every other AppInfo method
     * with null.
     */
    private fun store(versionName: String): UserSettingsStore {
        val appInfo = Proxy.newProxyInstance(AppInfo::class.java.classLoader, arrayOf(AppInfo::class.java)) { _, method, _ ->
            if (method.name == "getVersionName") versionName else null
        } as AppInfo
        // the provider's own switch for plain preferences: Robolectric has no Android key store
        val prefs = EncryptedPrefsProvider(null, BooleanCheck { true })
        return UserSettingsStore(ApplicationProvider.getApplicationContext<Context>(), prefs, appInfo)
    }

    @Test
    fun viaStationsAreKeptAndAnEmptyListClearsThem() {
        val store = store("3.5.5")
        val shinjuku = RoutePoint.station("1001", "新宿", DataSource.MIXWAY_SEARCH_STATION)
        val ueno = RoutePoint.station("1002", "上野", DataSource.MIXWAY_SEARCH_STATION)

        store.setViaStations(listOf(shinjuku, ueno))
        // A fresh store reads the stations back in the order they were set, by name.
        assertEquals(listOf("新宿", "上野"), store("3.5.5").getViaStations().map { it.name })

        // An empty list clears the stored stations rather than being ignored.
        store.setViaStations(emptyList())
        assertTrue(store.getViaStations().isEmpty())
    }

    @Test
    fun versionNamesCompareByNumberNotByText() {
        // With nothing saved, 3.10.0 needs an update while 3.5.5 does not; compared as text,
        // "3.10.0" would sort below "3.5.5". After 4.0 is saved, 3.10.0 no longer needs one.
        assertTrue(store("3.10.0").needsAppVersionNameUpdate())
        val current = store("3.5.5")
        assertFalse(current.needsAppVersionNameUpdate())
        store("4.0").saveAppVersionName()
        assertFalse(store("3.10.0").needsAppVersionNameUpdate())
    }
}
