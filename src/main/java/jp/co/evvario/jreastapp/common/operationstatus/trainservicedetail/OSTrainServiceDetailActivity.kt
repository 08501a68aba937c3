/*
 * An activity that holds one fragment, the train service detail, and passes the intent extras to
 * it unchanged. The fragment is created only on a fresh start. Back closes the screen with a fixed
 * result code that the caller can check.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FrameOnlyBindingBase
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode

/**
 * Hosts the train service detail screen; the intent extras (line status, calling screen) become the
 * fragment's arguments.
 */
@AndroidEntryPoint
class OSTrainServiceDetailActivity : OSTrainServiceDetailActivityBase() {

    private lateinit var dataBinding: FrameOnlyBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's root view is the container that the fragment replaces.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_os_train_service_detail)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would create a duplicate.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader,
                OSTrainServiceDetailFragment::class.java.name
            ).apply {
                // The fragment reads the same extras the activity was started with. Null extras
                // give the fragment no arguments.
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction()
                .replace(dataBinding.root.id, fragment)
                .commit()
        }
        // This callback is always enabled, so every back press that reaches it returns the result
        // rather than doing the default back action.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(CommuterActivityRequestCode.TRAIN_SERVICE_DETAIL.code)
                finish()
            }
        })
    }
}
