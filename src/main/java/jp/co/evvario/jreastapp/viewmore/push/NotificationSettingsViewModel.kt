/*
 * Backs a notification settings screen. A push flag is read once from the settings store and
 * exposed as a StateFlow, and each change is written back to the store before the flow is updated.
 * A separate check asks whether the system allows notifications and, if it does not, fires the
 * permission dialog LiveData. As a titled item, its title comes from the text formatter, it has no
 * index, and onEvent emits a one-shot Unit on eventFlow.
 */
package jp.co.evvario.jreastapp.viewmore.push

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.common.ActionsFragment
import app.common.ResourceIds
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.push2.NotificationChannelChecker

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val notificationPermissionChecker: NotificationChannelChecker,
    private val translationRepository: TextFormatter,
    private val userSettingsRepository: UserSettingsStore
) : ViewModel(), TitledItem {

    /**
     * This is a default rendezvous channel, so trySend only delivers when a collector of eventFlow
     * is already waiting; otherwise the Unit is dropped without suspending.
     */
    private val events = Channel<Unit>()
    val eventFlow = events.receiveAsFlow()

    private val settingsMutableState = MutableStateFlow(userSettingsRepository.isPushSettingsInfo())
    val settingsState: StateFlow<Boolean> get() = settingsMutableState

    private val permissionDialog = ActionsFragment()
    val permissionDialogEvents: LiveData<*> get() = permissionDialog

    fun checkNotificationPermission() {
        if (!notificationPermissionChecker.areNotificationsEnabled())
            permissionDialog.onRefresh()
    }

    fun setNotificationEnabled(newState: Boolean) {
        userSettingsRepository.setPushSettingsInfo(newState)
        userSettingsRepository.setUpdatePushSettings(true)
        settingsMutableState.update { newState }
    }

    override fun getTitle(): String =
        translationRepository.getStringOrEmpty(ResourceIds.ROUTEMAP_NOTIFICATION_SETTING)

    override fun getIndex(): Int? = null

    override fun onEvent() {
        events.trySend(Unit)
    }
}
