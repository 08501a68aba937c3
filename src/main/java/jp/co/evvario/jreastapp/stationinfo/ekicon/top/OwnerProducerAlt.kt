/*
 * Turns a given owner-producing function into a Function0. Every invoke calls it anew, so any
 * caching must happen in the caller.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class OwnerProducerAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStoreOwner>, Lambda<ViewModelStoreOwner>(0) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
