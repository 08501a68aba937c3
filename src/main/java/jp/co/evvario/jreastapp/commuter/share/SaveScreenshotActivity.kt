/*
 * Saves a shared screenshot to the device and returns the outcome to the caller. The image URI
 * comes from the EXTRA_STREAM extra and is handed to SaveScreenshotViewModel, which reports
 * through getSaveResult. That report shows a toast, sets the result and closes the screen. The
 * save check is started only on the first creation.
 */
package jp.co.evvario.jreastapp.commuter.share

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * 経路詳細の共有先「画像を保存」: 受け取ったスクリーンショット (EXTRA_STREAM) を端末に保存し、結果を呼び出し元へ返す。
 */
@AndroidEntryPoint
class SaveScreenshotActivity : SaveScreenshotActivityBase() {

    private val saveScreenshotViewModel: SaveScreenshotViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before any early return, so a result is never missed once it
        // is posted.
        saveScreenshotViewModel.getSaveResult().observe(this) { saved ->
            Toast.makeText(
                this,
                if (saved) R.string.save_screenshot_success else R.string.save_screenshot_failure,
                Toast.LENGTH_SHORT
            ).show()
            // The result code is CommuterActivityRequestCode.SAVE_SCREENSHOT.code, not RESULT_OK.
            // The caller must compare against that code and read the SAVE_SCREENSHOT_FINISH
            // Boolean.
            setResult(
                CommuterActivityRequestCode.SAVE_SCREENSHOT.code,
                Intent().putExtra(ArgumentKeys.SAVE_SCREENSHOT_FINISH.key, saved)
            )
            finish()
        }
        val uri = screenshotUri(intent)
        // Without a URI there is nothing to save. The screen closes without setting a result.
        if (uri == null) {
            finish()
            return
        }
        // The URI is set again on every creation, but the check runs only when there is no saved
        // state. A recreation therefore does not start a second save.
        saveScreenshotViewModel.setScreenshotUri(uri)
        if (savedInstanceState == null) {
            saveScreenshotViewModel.checkScreenshotExists()
        }
    }

    /**
     * On API 33 and later the typed overload is used because the untyped one is deprecated. Both
     * branches give null when the extra is missing or is not a Uri.
     */
    private fun screenshotUri(intent: Intent): Uri? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_STREAM) as? Uri
        }
}
