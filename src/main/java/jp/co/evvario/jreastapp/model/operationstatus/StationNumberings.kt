package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 駅ナンバリングの素材
 */
data class StationNumberings(
    val materialCode: String,
)
