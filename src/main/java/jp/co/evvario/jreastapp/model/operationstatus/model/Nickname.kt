package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * 愛称。ja は valid が true のときだけ使う
 */
data class Nickname(val valid: Boolean, val ja: String?)
