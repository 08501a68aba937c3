/*
 * Holds the state of the scalable image screen. loadImage looks up the image in the local cache by
 * the info's key and publishes it through cachedImage. requestClose fires closeEvent, which the
 * activity observes in order to close.
 */
package jp.co.evvario.jreastapp.commuter.common

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService
import jp.co.evvario.jreastapp.common.repository.LocalCacheRepository

class ScalableImageViewModel(private val cacheRepository: LocalCacheRepository) : ViewModel() {

    private val mutableCachedImage = MutableLiveData<Drawable?>()
    val cachedImage: LiveData<Drawable?> = mutableCachedImage

    private val mutableCloseEvent = SingleEventLiveData<Unit>()
    val closeEvent = mutableCloseEvent

    fun loadImage(imageInfo: OSTrainService.ImageInfo) {
        // LiveData.setValue must run on the main thread, so loadImage has to be called from it.
        mutableCachedImage.setValue(cacheRepository.get(imageInfo.cacheKey))
    }

    fun requestClose() {
        mutableCloseEvent.setValue(Unit)
    }
}
