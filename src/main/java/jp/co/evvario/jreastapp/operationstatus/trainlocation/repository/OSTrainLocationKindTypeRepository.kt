/*
 * Keeps one list-kind choice per area code in an encrypted local JSON list. The list is loaded
 * lazily into a mutable list on first access and written back in full after each change.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation.repository

import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKindType
import jp.co.evvario.jreastapp.model.operationstatus.OSTrainLocationKindType

/**
 * 地域区分単位での路線リスト種別保持用リポジトリ
 */
class OSTrainLocationKindTypeRepository(private val jsonUtil: EncryptedLocalJsonUtil) {
    private val targetList = EncryptedLocalJsonUtil.TargetListJson.TRAIN_LOCATION_KIND_TYPE

    private val kindTypes by lazy {
        jsonUtil.loadList<OSTrainLocationKindType>(targetList).toMutableList()
    }

    /** 路線リスト種別取得 */
    fun getKindType(areaCode: OSDataSectionCode): OSRailwayListKindType? {
        // singleOrNull gives null both when the area has no entry and when it has more than one.
        return kindTypes.singleOrNull { it.areaCode == areaCode }?.kindType
    }

    /** 路線リスト種別登録・変更 */
    fun setKindType(areaCode: OSDataSectionCode, kindType: OSRailwayListKindType) {
        // Only the first matching entry is removed, and the new one is appended, so the updated
        // area moves to the end of the saved list.
        kindTypes.find { it.areaCode == areaCode }?.also {
            kindTypes.remove(it)
        }
        kindTypes.add(OSTrainLocationKindType(
            areaCode = areaCode,
            kindType = kindType,
        ))
        jsonUtil.saveList(targetList, kindTypes)
    }
}
