/*
 * Immutable wrapper holding exactly one ScreenDef, with no other fields of its own.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class ScreenDefMaster(
    val screenDef: ScreenDef,
)
