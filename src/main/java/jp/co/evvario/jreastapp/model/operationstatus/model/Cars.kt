/*
 * Holds a car count that may be null, paired with a validity flag.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

data class Cars(val value: Int?, val valid: Boolean)
