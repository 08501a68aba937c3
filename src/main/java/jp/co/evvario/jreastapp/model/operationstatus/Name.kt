package jp.co.evvario.jreastapp.model.operationstatus

import java.io.Serializable

/**
 * 名称 (日本語)
 *
 * @property ja 日本語表記
 */
data class Name(
    val ja: String,
) : Serializable
