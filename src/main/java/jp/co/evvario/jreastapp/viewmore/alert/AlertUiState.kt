/*
 * Holds an alert list and a status, starting empty with FAILURE.
 */
package jp.co.evvario.jreastapp.viewmore.alert

import jp.co.evvario.jreastapp.model.alert.Alert

class AlertUiState {
    var alerts: List<Alert> = listOf()
    var status: AlertViewModel.AlertStatus = AlertViewModel.AlertStatus.FAILURE
}
