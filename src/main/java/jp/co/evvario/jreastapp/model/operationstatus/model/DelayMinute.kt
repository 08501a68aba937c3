/*
 * Holds a delay in minutes, possibly null, with a validity flag and significant-delay data.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

data class DelayMinute(val valid: Boolean, val value: Int?, val significantDelay: SignificantDelay)
