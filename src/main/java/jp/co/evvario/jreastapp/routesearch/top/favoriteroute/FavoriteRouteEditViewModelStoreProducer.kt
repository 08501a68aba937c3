/*
 * Returns the view model store of the owner, which the Lazy resolves on first access and reuses on
 * later calls.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FavoriteRouteEditViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
