package jp.co.evvario.jreastapp.commuter.model

import java.io.Serializable

/**
 * 運賃
 *
 * @property normal 通常運賃
 * @property ic IC運賃
 */
data class Fare(
    val normal: String,
    val ic: String
) : Serializable
