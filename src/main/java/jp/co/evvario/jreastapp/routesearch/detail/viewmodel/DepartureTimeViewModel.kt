/*
 * Turns a departure item and the real-time search maintenance flag into view visibilities and a
 * clock-style time label. Assigning departure is the only trigger: its setter stores the value and
 * then recomputes the visibilities. The maintenance flag is therefore read only at assignment
 * time, and a later change shows up only on the next assignment.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailActionListener
import org.threeten.bp.format.DateTimeFormatter

class DepartureTimeViewModel(
    private val systemSettingsRepository: AppSettingsPreferences
) : ViewModel() {
    var navigator: RouteDetailActionListener? = null

    var departure: RouteDetailViewModel.RealtimeItem? = null
        set(value) {
            // The field is stored first because updateVisibilities reads departure.time from the
            // property.
            field = value
            updateVisibilities()
        }

    private val _timeText = MutableLiveData<String>()
    private val _primaryVisibility = MutableLiveData<Int>()
    private val _secondaryVisibility = MutableLiveData<Int>()
    private val _timeVisibility = MutableLiveData<Int>()

    val timeTextData: LiveData<String> = _timeText
    val primaryVisibilityData: LiveData<Int> = _primaryVisibility
    val secondaryVisibilityData: LiveData<Int> = _secondaryVisibility
    val timeVisibilityData: LiveData<Int> = _timeVisibility

    private fun updateVisibilities() {
        val isMaintenance = systemSettingsRepository.isRealTimeSearchMaintenance
        // In maintenance only the primary view is visible, and the time text keeps whatever an
        // earlier binding set.
        if (isMaintenance) {
            _primaryVisibility.value = View.VISIBLE
            _secondaryVisibility.value = View.GONE
            _timeVisibility.value = View.GONE
        } else {
            _primaryVisibility.value = View.GONE
            _secondaryVisibility.value = View.VISIBLE

            val time = departure?.time
            if (time != null) {
                _timeVisibility.value = View.VISIBLE
                // Example: a time of 9:05 formats as "09:05", because HH is the zero-padded
                // 24-hour hour.
                val dateFormat = DateTimeFormatter.ofPattern("HH:mm")
                _timeText.value = time.format(dateFormat)
            } else {
                // With no time the label is hidden, but its text keeps the previous value.
                _timeVisibility.value = View.GONE
            }
        }
    }
}
