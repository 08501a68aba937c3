/*
 * Backs a settings screen that toggles feature flags and picks the train-location server. Stored
 * values are read once at construction into state flows. Each setter writes to its store first and
 * then republishes, so observers match storage. One-off UI actions (refresh, back, connect) travel
 * through channels exposed as flows, and each event reaches a single collector.
 */
package jp.co.evvario.jreastapp.viewmore.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.FeatureFlagSource
import app.link.TrainLocationServiceInterface
import jp.co.evvario.jreastapp.common.feature.FeatureFlag
import jp.co.evvario.jreastapp.common.feature.TrainLocationServerSettings
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FeatureFlagViewModel(
    private val featureSettingsRepository: FeatureFlagStore,
    private val userSettingsRepository: UserSettingsStore,
    private val systemSettingsRepository: AppSettingsPreferences,
    private val trainLocationServiceInterface: TrainLocationServiceInterface,
    featureFlagProvider: FeatureFlagSource,
    scope: CoroutineScope?,
) : ViewModel() {
    data class SwitchItem(val featureFlag: FeatureFlag, val isEnabled: Boolean)

    private val connectServerChannel = Channel<Unit>()
    val connectServerEvents = connectServerChannel.receiveAsFlow()

    /**
     * A non-null scope passed in replaces viewModelScope for launching the connect event.
     */
    private val coroutineScope = scope ?: viewModelScope

    private val serverSettingsState = MutableStateFlow(userSettingsRepository.getTrainLocationServer())
    val serverSettingsFlow: StateFlow<TrainLocationServerSettings> = serverSettingsState.asStateFlow()

    private val refreshChannel = Channel<Unit>()
    val refreshEvents = refreshChannel.receiveAsFlow()

    /**
     * Built once at construction: only flags the provider reports enabled are listed, each paired
     * with its stored switch state, and later store changes are not re-read.
     */
    private val switchItemsState = MutableStateFlow(
        featureFlagProvider.all
            .filter { featureFlagProvider.isEnabled(it) }
            .map { SwitchItem(it, featureSettingsRepository.isEnabled(it)) },
    )
    val switchItems: StateFlow<List<SwitchItem>> = switchItemsState

    fun requestRefresh() {
        // trySend never suspends; on this unbuffered channel the event is delivered only if a
        // collector is already waiting, otherwise it is dropped.
        refreshChannel.trySend(Unit)
    }

    fun tappedConnectServerButton() {
        // send suspends until a collector takes the event, so it runs in a coroutine instead of
        // blocking the caller.
        coroutineScope.launch { connectServerChannel.send(Unit) }
    }

    fun setServerSettings(production: TrainLocationServerSettings) {
        userSettingsRepository.setTrainLocationServer(production)
        serverSettingsState.value = production
    }

    fun resetSystemSettings() {
        systemSettingsRepository.clearTrainLocationVersions()
        trainLocationServiceInterface.reset()
    }

    fun setFeatureFlagEnabled(featureFlag: FeatureFlag, isEnabled: Boolean) {
        featureSettingsRepository.setEnabled(featureFlag, isEnabled)
        val changed = SwitchItem(featureFlag, isEnabled)
        // Replaces only the matching item; toggling a flag the provider filtered out still
        // persists it but leaves the list unchanged.
        switchItemsState.value = switchItems.value.map { item ->
            if (item.featureFlag == featureFlag) changed else item
        }
    }

    private val backChannel = Channel<Unit>()
    val backEvents = backChannel.receiveAsFlow()

    /** The selected train-location server, as the settings layout reads it. */
    val serverSettings: StateFlow<TrainLocationServerSettings>
        get() = serverSettingsFlow

    fun onBackClick() {
        // Same non-suspending delivery as requestRefresh: lost if nothing is collecting.
        backChannel.trySend(Unit)
    }

    fun onServerSelected(settings: TrainLocationServerSettings) = setServerSettings(settings)

    fun onResetClick() = resetSystemSettings()
}
