/*
 * Holds the settings screen's state: five transport toggles read from UserSettingsStore, and
 * events that the screen observes to open other screens. The toggles stay null until loadSettings
 * runs. confirmReset writes the defaults and then reloads the toggles. All writes go through
 * LiveData.value, so calls must come from the main thread.
 */
package jp.co.evvario.jreastapp.commuter.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import app.common.TrainNetSites
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.routesearch.settings.model.TransferTimeSettings
import jp.co.evvario.jreastapp.commuter.model.FareSettings
import jp.co.evvario.jreastapp.commuter.model.SettingTypes
import jp.co.evvario.jreastapp.model.Site

/**
 * 設定画面。利用する交通機関のアイコンは経路検索の設定 (UserSettingsStore) を映し、各行のタップは画面を開くイベントになる。
 */
class SettingsViewModel(
    private val userSettingsRepository: UserSettingsStore,
    private val trainNetSites: TrainNetSites
) : ViewModel() {

    /**
     * Set by onBackClick, and each of the Unit events below is set by its matching on…Click
     * method. The observing screen does the navigation, so this class holds no view or Context.
     */
    val finishEvent = SingleEventLiveData<Unit>()
    val transportTypesRequested = SingleEventLiveData<Unit>()
    /**
     * Carries the tapped row's SettingTypes, so one event serves several rows.
     */
    val settingTypeSelected = SingleEventLiveData<SettingTypes>()
    val realtimeSearchRequested = SingleEventLiveData<Unit>()
    val resetRequested = SingleEventLiveData<Unit>()
    /**
     * Set by onTermsClick or onPrivacyClick with the Site that TrainNetSites returns.
     */
    val siteSelected = SingleEventLiveData<Site>()
    val acknowledgementRequested = SingleEventLiveData<Unit>()
    val contactRequested = SingleEventLiveData<Unit>()
    val takeOverMenuRequested = SingleEventLiveData<Unit>()
    val urlRequested: LiveData<String> = SingleEventLiveData()

    // 利用する交通機関
    val expressTrainEnabled = MutableLiveData<Boolean>()
    /**
     * Each toggle mirrors the store's flag of the same name, and only the refresh methods set it.
     */
    val normalBusEnabled = MutableLiveData<Boolean>()
    val expressBusEnabled = MutableLiveData<Boolean>()
    val planeEnabled = MutableLiveData<Boolean>()
    val shipEnabled = MutableLiveData<Boolean>()

    /**
     * Re-reads all five toggles from the store, so any change written elsewhere shows once this is
     * called.
     */
    fun loadSettings() {
        refreshExpressTrain()
        refreshNormalBus()
        refreshExpressBus()
        refreshPlane()
        refreshShip()
    }

    /**
     * Each refresh re-reads a single flag, so the screen can update one toggle without reloading
     * the rest.
     */
    fun refreshExpressTrain() {
        expressTrainEnabled.value = userSettingsRepository.isExpressTrain()
    }

    fun refreshNormalBus() {
        normalBusEnabled.value = userSettingsRepository.isNormalBus()
    }

    fun refreshExpressBus() {
        expressBusEnabled.value = userSettingsRepository.isExpressBus()
    }

    fun refreshPlane() {
        planeEnabled.value = userSettingsRepository.isPlane()
    }

    fun refreshShip() {
        shipEnabled.value = userSettingsRepository.isShip()
    }

    fun onBackClick() {
        finishEvent.value = Unit
    }

    fun onTransportTypesClick() {
        transportTypesRequested.value = Unit
    }

    fun onSettingTypeClick(type: SettingTypes) {
        settingTypeSelected.value = type
    }

    fun onRealtimeSearchClick() {
        realtimeSearchRequested.value = Unit
    }

    /** 時刻検索設定の画面を開いた後に呼ばれる。この画面に映すものはない。 */
    fun onRealtimeSearchOpened() {
    }

    fun onResetClick() {
        resetRequested.value = Unit
    }

    fun onAcknowledgementClick() {
        acknowledgementRequested.value = Unit
    }

    fun onContactClick() {
        contactRequested.value = Unit
    }

    fun onTakeOverMenuClick() {
        takeOverMenuRequested.value = Unit
    }

    fun onTermsClick() {
        siteSelected.value = trainNetSites.getTermsSite()
    }

    fun onPrivacyClick() {
        siteSelected.value = trainNetSites.getPrivacyPolicySite()
    }

    /**
     * 経路検索の設定を UserSettingsStore の初期値に戻す (交通機関、運賃、乗換時間、JRのみ)。
     */
    fun confirmReset() {
        // The writes come before loadSettings so that the reload sees the defaults: if the ship
        // flag was false, shipEnabled becomes true. Fare, transfer time and JR-only are reset as
        // well, but they have no LiveData here.
        userSettingsRepository.setExpressTrain(true)
        userSettingsRepository.setNormalBus(true)
        userSettingsRepository.setExpressBus(true)
        userSettingsRepository.setPlane(true)
        userSettingsRepository.setShip(true)
        userSettingsRepository.setFareSettings(FareSettings.IC_CARD)
        userSettingsRepository.setTransferTime(TransferTimeSettings.NORMAL)
        userSettingsRepository.setUseOnlyJr(false)
        loadSettings()
    }
}
