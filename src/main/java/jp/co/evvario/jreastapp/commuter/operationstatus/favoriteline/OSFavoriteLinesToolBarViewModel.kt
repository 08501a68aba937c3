/*
 * Keeps the toolbar's notification-settings action enabled only while the repository's line order
 * is not empty, and turns a click on it into a one-shot event. The state starts disabled and
 * changes only in refresh, so the screen must call refresh after the saved lines change.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.push2.FavoriteLineRepository

/**
 * Toolbar of the favourite-lines tab: its notification-settings action is enabled while at least
 * one favourite line is saved.
 */
class OSFavoriteLinesToolBarViewModel(
    private val favoriteLineService: FavoriteLineRepository
) : ViewModel() {

    private val enabledStateSource = MutableLiveData(false)
    val enabledState: LiveData<Boolean> = enabledStateSource

    private val openNotificationSettingsSource = ActionsFragment()
    val openNotificationSettingsEvent: LiveData<Unit> = openNotificationSettingsSource

    /** Re-reads the saved favourite lines, after they were added, removed or reordered. */
    fun refresh() {
        enabledStateSource.value = favoriteLineService.getLineOrder().isNotEmpty()
    }

    fun onFavoriteActionClicked() {
        // A click while disabled, or before the first refresh, does nothing.
        if (enabledStateSource.value == true) {
            openNotificationSettingsSource.call()
        }
    }
}
