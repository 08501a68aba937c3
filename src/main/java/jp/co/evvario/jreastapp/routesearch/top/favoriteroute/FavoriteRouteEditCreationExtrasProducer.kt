/*
 * Supplies CreationExtras for view model creation: an explicit extras producer, when given, takes
 * precedence, otherwise the extras come from the lazily resolved owner.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FavoriteRouteEditCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory add no extras, so creation still proceeds with
                // an empty set.
                CreationExtras.Empty
            }
        }
}
