/*
 * Turns on the realtime-search switch of the setting activity, then checks through a separately
 * built user-settings repository that the stored setting changed. It also checks that the close
 * button finishes the activity with RESULT_OK. The repository is assembled from AppModule's
 * provider methods, as the app's own wiring would do, so it reads the stored setting rather than
 * anything held by the activity.
 */
package jp.co.evvario.jreastapp.commuter.realtimesearchsetting

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.commuter.AppModule
import jp.co.evvario.jreastapp.commuter.databinding.RealtimeSearchSettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older realtime-search setting screen turns on the same setting the route search reads, and its close button
 * hands RESULT_OK back.
 */
@RunWith(RobolectricTestRunner::class)
class RealtimeSearchSettingActivityTest {

    @Test
    fun theSwitchTurnsOnTheRouteSearchsRealtimeSetting() {
        FakeAndroidKeyStore.install()
        val activity = Robolectric.buildActivity(RealtimeSearchSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The layout's binding is taken from the first child of the content frame, where the
        // activity's inflated root sits.
        val binding = DataBindingUtil.getBinding<RealtimeSearchSettingBinding>(activity.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

        // Setting `isChecked` fires the switch's change listener, which is what stores the
        // setting.
        binding.settingSwitch.isChecked = true

        val module = AppModule()
        // A fresh repository with its own preferences generator. It can only see `true` if the
        // switch wrote the value through to storage.
        val store = module.provideUserSettingsRepository(ApplicationProvider.getApplicationContext(),
            module.provideSharedPreferencesGenerator(null), module.provideBuildConfigProvider())
        assertTrue(store.isRealTimeSearchEnabled())

        binding.closeButton.performClick()
        // The close click's work is run before checking that the activity is finishing and what
        // result it set.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
