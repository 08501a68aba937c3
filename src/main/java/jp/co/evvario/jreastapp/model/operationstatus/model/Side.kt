/*
 * Wraps one optional Lane.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * lane1 is nullable, so callers must handle its absence.
 */
data class Side(
    val lane1: Lane?,
)
