/*
 * Yields the ViewModelStore of the owner held in a Lazy, and resolves that owner on first use.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {
    override fun invoke(): ViewModelStore {
        // The store is read on each call, so it reflects whatever the resolved owner returns at
        // that moment.
        return ownerDelegate.value.viewModelStore
    }
}
