/*
 * Hosts the push-settings list in one frame and stacks each editor over it with a back-stack
 * entry. Back therefore steps out of editors first, and leaving from the list reports RESULT_OK.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import app.databinding3.FrameLayoutBindingBase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * Push settings of the favourite lines: hosts [OSNotificationSettingsFragment] and, above it, the
 * editors of days, time slots and delay. Closing it tells the favourite lines screen that the
 * settings may have changed.
 */
@AndroidEntryPoint
class OSNotificationSettingsActivity : HiltOSNotificationSettingsActivity() {

    private lateinit var dataBinding: FrameLayoutBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_os_notification_settings)
        dataBinding.lifecycleOwner = this
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment, and a second replace would discard the restored one.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                OSNotificationSettingsFragment::class.java.name
            ).apply {
                // The list fragment receives this activity's intent extras as its arguments.
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction()
                .replace(dataBinding.frameLayout.id, fragment)
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: in the delay editor, back pops to the list. At the list, with no
                // entries left, back sets RESULT_OK and finishes.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
    }

    /** Shows an editor above the settings list; back returns to the list. */
    fun openEditor(fragmentClassName: String) {
        // addToBackStack makes backStackEntryCount positive, which the back callback relies on.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName)
        supportFragmentManager.beginTransaction()
            .replace(dataBinding.frameLayout.id, fragment)
            .addToBackStack(null)
            .commit()
    }
}
