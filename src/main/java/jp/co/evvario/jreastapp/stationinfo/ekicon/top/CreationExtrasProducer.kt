/*
 * Supplies the CreationExtras for creating a ViewModel as a no-argument function. Extras from the
 * caller's producer take priority. Otherwise they come from the store owner held in the Lazy.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras>, Lambda<CreationExtras>(0) {
    override fun invoke(): CreationExtras {
        // A non-null result from the caller's producer returns at once, so the owner Lazy is never
        // touched on that path.
        extrasProducer?.invoke()?.let { return it }

        val owner = ownerDelegate.value

        // Fall back to the owner's default extras, or empty extras if it has none
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
