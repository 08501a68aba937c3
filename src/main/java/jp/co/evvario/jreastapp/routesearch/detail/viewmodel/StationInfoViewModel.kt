/*
 * Prepares one route point's station row: name, transfer time, address, gate name and a
 * station-info button, and it forwards button taps. Assigning a non-null stationInfo runs
 * updateContent, which fills the streams and then decides gate placement through
 * updateGateVisibility. Assigning null clears the field but leaves the displayed values. The
 * button visibility is a StateFlow while the rest are LiveData, so the view collects it
 * separately. A second set of getters exposes the same streams under other names.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.feature.FeatureFlag
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailActionListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StationInfoViewModel(
    private val delegate: RouteDetailActionListener,
    private val featureSettingsRepository: FeatureFlagStore,
    private val analyticsProvider: AnalyticsProvider?
) : ViewModel() {

    var stationInfo: RouteDetailViewModel.RoutePointItem? = null
        set(value) {
            field = value

            if (value != null) {
                updateContent()
            }
        }

    private val _nameText = MutableLiveData<String>()
    private val _changeTimeText = MutableLiveData<String>()
    private val _addressText = MutableLiveData<String?>()
    private val _addressVisibility = MutableLiveData<Int>()
    private val _gateNameText = MutableLiveData<String>()
    private val _gateVisibility = MutableLiveData<Int>()
    private val _gateSeparatorVisibility = MutableLiveData<Int>()
    /**
     * The button starts as GONE, so it stays hidden until the first binding.
     */
    private val _stationInfoButtonVisibility = MutableStateFlow(View.GONE)

    val nameTextData: LiveData<String> = _nameText
    val changeTimeTextData: LiveData<String> = _changeTimeText
    val addressTextData: LiveData<String?> = _addressText
    val addressVisibilityData: LiveData<Int> = _addressVisibility
    val gateNameTextData: LiveData<String> = _gateNameText
    val gateVisibilityData: LiveData<Int> = _gateVisibility
    val gateSeparatorVisibilityData: LiveData<Int> = _gateSeparatorVisibility
    val stationInfoButtonVisibilityFlow: StateFlow<Int> = _stationInfoButtonVisibility
    val gateNumber: LiveData<String> get() = gateNameTextData
    val gateVisibility: LiveData<Int> get() = gateVisibilityData
    val gateSeparatorVisibility: LiveData<Int> get() = gateSeparatorVisibilityData
    val note: LiveData<String?> get() = addressTextData
    val actionButtonVisibility: StateFlow<Int> get() = stationInfoButtonVisibilityFlow

    private fun updateGateVisibility(
        stationInfo: RouteDetailViewModel.RoutePointItem
    ) {
        // JRでの表示可能文字数が13文字 (スペース含む), 「駅情報」アイコンが追加された場合, 表示可能文字数が11文字に減る
        val maxCharacters = 13 - (if (stationInfo.station.hasStationInfo) 2 else 0)

        // Example: a 7-character name plus a 5-character gate totals 12. That fits within 13 but
        // exceeds 11, so for a station with info the inline gate is hidden and the separator view
        // is shown.
        val stationNameCount = stationInfo.station.name.length
        val gateName = stationInfo.station.gateName.orEmpty()
        val gateNameCount = gateName.length
        if (gateName.isBlank()) {
            // A blank gate hides both views and leaves the previous gate text unchanged.
            _gateVisibility.value = View.GONE
            _gateSeparatorVisibility.value = View.GONE
        } else if (stationNameCount + gateNameCount > maxCharacters) {
            _gateVisibility.value = View.GONE
            _gateSeparatorVisibility.value = View.VISIBLE
            _gateNameText.value = gateName
        } else {
            _gateVisibility.value = View.VISIBLE
            _gateSeparatorVisibility.value = View.GONE
            _gateNameText.value = gateName
        }
    }

    private fun updateContent() {
        // The current property is re-read rather than passed in, so this binds whatever is
        // assigned now.
        val item = stationInfo ?: return

        _nameText.value = item.station.name

        val changeTime = item.transfer.changeTime
        // A missing change time shows an empty label.
        _changeTimeText.value = changeTime?.displayString() ?: ""

        val address = item.station.address
        _addressText.value = address?.street
        // Visibility checks the address itself, so an address with a null street is shown with
        // null text.
        _addressVisibility.value = if (item.station.address == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        _stationInfoButtonVisibility.value =
            if (featureSettingsRepository.isEnabled(FeatureFlag.ROUTE_DETAIL_STATION_INFO) && item.station.hasStationInfo) {
                View.VISIBLE
            } else {
                View.GONE
            }
        updateGateVisibility(item)
    }

    fun onActionButtonClick() = onStationInfoClick()

    fun onStationInfoClick() {
        stationInfo?.let { item ->
            val jrStationId = item.station.jrStationId

            // Without a jrStationId the tap does nothing, and no analytics event is sent.
            if (jrStationId == null) return

            val valStationInfo = ValStationInfo(
                valStationId = item.station.code,
                stationName = item.station.name,
                jrStationId = jrStationId
            ).also {
                // The delegate is notified before the analytics event is recorded.
                delegate.onStationInfo(it)
            }

            analyticsProvider?.trackStationInfoTapped(
                valStationInfo.stationName,
                valStationInfo.valStationId,
                valStationInfo.jrStationId,
                StationInfoScreenType.ROUTE_DETAIL
            )
        }
    }
}
