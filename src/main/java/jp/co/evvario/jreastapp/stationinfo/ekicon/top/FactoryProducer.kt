/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It prefers the default factory of
 * the owner resolved from the Lazy, and otherwise uses the wrapped Fragment's own default factory.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory>, Lambda<ViewModelProvider.Factory>(0) {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value

        // An owner that lacks a default factory, or whose factory comes back null, drops through
        // to the Fragment's factory below.
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }

        return thisViewModels.defaultViewModelProviderFactory
    }
}
