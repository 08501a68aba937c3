package jp.co.evvario.jreastapp.commuter.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.commuter.AppModule
import jp.co.evvario.jreastapp.commuter.databinding.ActivitySelectTransportTypesBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older settings screen opens the transport-type choice; unticking 路線バス there is saved in the route-search
 * settings and hides the bus icon when the settings screen comes back.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun untickingTheBusInTheTransportTypesHidesItsIconOnTheSettingsScreen() {
        FakeAndroidKeyStore.install()
        val settingsController = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settings = settingsController.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, settings.viewDataBinding.normalBusIcon.visibility)

        settings.viewModel.onTransportTypesClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(settings).nextStartedActivity
        val types = Robolectric.buildActivity(SelectTransportTypesActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<ActivitySelectTransportTypesBinding>(
            types.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.includeTypeTwo.checkBox.isChecked = false
        // the back button leads the header row
        ((binding.root as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(types).resultCode)

        val module = AppModule()
        val store = module.provideUserSettingsRepository(ApplicationProvider.getApplicationContext(),
            module.provideSharedPreferencesGenerator(null), module.provideBuildConfigProvider())
        assertFalse(store.isNormalBus())
        settingsController.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, settings.viewDataBinding.normalBusIcon.visibility)
    }
}
