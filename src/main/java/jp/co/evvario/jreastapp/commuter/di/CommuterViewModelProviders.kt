/*
 * Returns a ViewModelProvider over the activity's view-model store, with the factory building any
 * view model not yet there. The class is open so a subclass can supply another provider, and
 * Serializable so an instance can travel in intent extras.
 */
package jp.co.evvario.jreastapp.commuter.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable

/**
 * Gives the older screens their view-model provider. A screen uses its default instance unless the
 * launching intent hands another one under ArgumentKeys.VIEW_MODEL_PROVIDERS (SettingsActivity passes its own on).
 */
open class CommuterViewModelProviders : Serializable {

    open fun of(activity: FragmentActivity, factory: ViewModelProvider.Factory): ViewModelProvider =
        ViewModelProvider(activity, factory)
}
