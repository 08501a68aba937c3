/*
 * Saves a screenshot image and reports whether it worked. setScreenshotUri stores the target URI.
 * refreshScreenshotStatus or checkScreenshotExists then pass it to the ImageStorage repository and
 * post a Boolean result to saveResult. Observers read that result through getSaveResult. The URI
 * has to be set before the check runs.
 */
package jp.co.evvario.jreastapp.commuter.share

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.repository.ImageStorage
import app.common.SingleEventLiveData
import permissions.dispatcher.PermissionRequest

/**
 * スクリーンショット保存用のViewModel
 *
 * @property[fileRepository] File操作/保存用Repository
 */
class SaveScreenshotViewModel(
    private val fileRepository: ImageStorage
) : ViewModel() {

    private val saveResult = SingleEventLiveData<Boolean>()
    fun getSaveResult(): LiveData<Boolean> = saveResult
    fun resetSaveResult() { saveResult.value = false }
    fun clearSaveResult() { saveResult.value = false }
    /**
     * リクエストをキャンセルする
     *
     * @param[request] パーミッションリクエスト結果の受信者
     */
    fun cancelRequest(request: PermissionRequest) = request.cancel()

    /**
     * スクリーンショット状態のリフレッシュ
     *
     */
    fun refreshScreenshotStatus() {
        checkScreenshotExists()
    }

    private var screenshotUri: Uri? = null

    /**
     * スクリーンショットを保存し、結果を通知する
     *
     */
    fun checkScreenshotExists() {
        // If no URI has been set, this returns without posting anything, so observers get no
        // result at all.
        val uri = screenshotUri ?: return
        //画像の保存を試み、成功したかを判定する
        val result: Boolean = try {
            // Any Exception thrown while saving becomes false, so the observer sees a failure
            // instead of a crash.
            fileRepository.saveImage(uri)
        } catch (e: java.lang.Exception) {
            //例外が発生した場合はfalseとする
            false
        }
        //失敗した場合もFalseを送る
        saveResult.value = result
    }

    fun setScreenshotUri(uri: Uri?) {
        screenshotUri = uri
    }
}
