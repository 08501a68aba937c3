/*
 * Wraps an owner-producing lambda as a function type; each invocation calls the lambda again
 * without caching its result.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.lifecycle.ViewModelStoreOwner

internal class FavoriteRouteEditViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
