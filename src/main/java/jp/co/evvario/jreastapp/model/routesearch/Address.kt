package jp.co.evvario.jreastapp.model.routesearch

import java.io.Serializable

/**
 * 住所
 *
 * @property street 住所文字列
 */
data class Address(
    val street: String,
) : Serializable
