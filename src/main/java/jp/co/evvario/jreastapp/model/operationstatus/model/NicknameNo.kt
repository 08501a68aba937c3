/*
 * Holds a nickname number that may be null, paired with a validity flag.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

data class NicknameNo(val valid: Boolean, val value: Int?)
