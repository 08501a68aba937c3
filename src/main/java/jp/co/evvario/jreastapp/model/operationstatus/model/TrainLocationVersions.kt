/*
 * Groups three required version entries, one each for screenDefMaster, parts and transaction.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

data class TrainLocationVersions(
        val screenDefMaster: TrainLocationVersion,
        val parts: TrainLocationVersion,
        val transaction: TrainLocationVersion
)
