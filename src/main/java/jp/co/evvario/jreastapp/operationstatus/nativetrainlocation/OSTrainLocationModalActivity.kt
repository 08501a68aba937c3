package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding3.FrameBindingBase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * Modal screen of the native train location diagram of one line: hosts the modal fragment with
 * the intent's extras (the line, or the parameters of a deep link) as its arguments.
 */
@AndroidEntryPoint
class OSTrainLocationModalActivity : TrainLocationActivityBase() {

    private lateinit var dataBinding: FrameBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_os_train_location_native_modal)
        dataBinding.lifecycleOwner = this
        if (savedInstanceState == null) {
            val fragment = TrainLocationModalFragment().apply {
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction()
                .replace(dataBinding.frameContainer.id, fragment)
                .commit()
        }
    }
}
