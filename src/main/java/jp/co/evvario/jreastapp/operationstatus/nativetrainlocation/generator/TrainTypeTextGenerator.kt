/*
 * Each public method first drops a Type or Destination whose valid flag is false, then picks one
 * of its two names. Label methods take the abbreviated name before the full one and wrap the
 * result with fieldText. Detail methods take the full name first and return the bare String?. The
 * class keeps no state, so one instance can serve every row.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.TrainTypeFieldText
import jp.co.evvario.jreastapp.model.operationstatus.model.Destination
import jp.co.evvario.jreastapp.model.operationstatus.model.OrganizationBasicInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.Type

/**
 * 列車の種別・行先の表示テキストを生成する。アイコン下のラベルには略称、詳細には正式名称を使う。
 * 無効な値はラベルでは薄い "--" になり、詳細では null になる。
 */
class TrainTypeTextGenerator {

    /**
     * Null and an empty string both become the dimmed placeholder, so an invalid entry, a missing
     * name and a blank name look the same on the label.
     */
    private fun fieldText(text: String?): TrainTypeFieldText =
        if (text.isNullOrEmpty()) {
            TrainTypeFieldText(text = UNKNOWN_TEXT, alpha = UNKNOWN_ALPHA)
        } else {
            TrainTypeFieldText(text = text, alpha = 1.0f)
        }

    /** アイコン下の種別 (略称を優先) */
    fun fromTrainType(type: Type): TrainTypeFieldText =
        fieldText(type.takeIf { it.valid }?.let { it.abbreviated?.ja ?: it.fullName?.ja })

    /** アイコン下の行先 (略称を優先) */
    fun fromOrganization(organizationBasicInfo: OrganizationBasicInfo): TrainTypeFieldText =
        formatDestination(organizationBasicInfo.destination)

    /** 併結列車のラベルの列車名 */
    fun formatTrainName(trainName: String?): TrainTypeFieldText = fieldText(trainName)

    /** 併結列車のラベルの行先 (略称を優先) */
    fun formatDestination(destination: Destination): TrainTypeFieldText =
        fieldText(destination.takeIf { it.valid }?.let { it.abbreviated?.ja ?: it.fullName?.ja })

    /** 詳細に表示する行先 (正式名称を優先) */
    fun createDestinationText(destination: Destination): String? =
        destination.takeIf { it.valid }?.let { it.fullName?.ja ?: it.abbreviated?.ja }

    /** 詳細に表示する種別 (正式名称を優先) */
    fun createTrainTypeText(type: Type): String? =
        type.takeIf { it.valid }?.let { it.fullName?.ja ?: it.abbreviated?.ja }

    companion object {
        private const val UNKNOWN_TEXT = "--"
        /**
         * Draws the placeholder at half opacity, against 1.0 for real text.
         */
        private const val UNKNOWN_ALPHA = 0.5f
    }
}
