/*
 * Serializable company entry: a name, an optional licence and its lines.
 */
package jp.co.evvario.jreastapp.model

import java.io.Serializable

data class RealtimeTargetCompany(
        val name: String,
        val licence: String?,
        val lineList: List<RealtimeTargetLine>
) : Serializable
