/*
 * Chooses the ViewModelProvider.Factory for view model creation, preferring the lazily resolved
 * owner's default factory and otherwise using the fragment's own default factory.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FavoriteRouteEditFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owners without a default factory yield null here, so the elvis falls through to the
            // fragment's factory.
            null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
