/*
 * Full-screen screen that shows a cached service-area image named by the launch intent. The view
 * model is bound to the layout, loads the image by its cache key and raises the close signal. That
 * signal and the back button both end the screen through setResultAndFinish, so the caller gets
 * the same result code either way.
 */
package jp.co.evvario.jreastapp.commuter.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.common.TouchFilter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScalableImageBindingBase
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

@AndroidEntryPoint
class ScalableImageActivity : ScalableImageActivityBase() {

    private val viewModel: ScalableImageViewModel by viewModels()
    lateinit var dataBinding: ScalableImageBindingBase

    /**
     * Events that TouchFilter rejects are dropped here and reported as unhandled, so they never
     * reach any view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        TouchFilter.isTouchGesture(ev) && super.dispatchTouchEvent(ev)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_scalable_image)
        dataBinding.viewModel = viewModel
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResultAndFinish()
            }
        })
        viewModel.closeEvent.observe(this) {
            setResultAndFinish()
        }
        // If the intent carries no image info, the screen finishes at once and sets no result.
        intent.getImageInfo()?.let { viewModel.loadImage(it) } ?: run { finish() }
    }

    /**
     * On API 33 and later the typed getter is used; older versions use the deprecated getter with
     * a safe cast, so a value of the wrong type gives null.
     */
    private fun Intent.getImageInfo() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(
                ArgumentKeys.TRAIN_SERVICE_AREA.key,
                OSTrainService.ImageInfo::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            getSerializableExtra(ArgumentKeys.TRAIN_SERVICE_AREA.key) as? OSTrainService.ImageInfo
        }

    private fun setResultAndFinish() {
        setResult(CommuterActivityRequestCode.SCALABLE_IMAGE.code)
        finish()
    }
}
