/*
 * Turns a SubsequentInfo into either its Japanese message text or a SubsequentInfoItem that pairs
 * that text with a line color; both paths give null when valid is false.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator

import jp.co.evvario.jreastapp.model.operationstatus.SubsequentInfoItem
import jp.co.evvario.jreastapp.model.operationstatus.model.SubsequentInfo
import jp.co.evvario.jreastapp.model.operationstatus.model.Timetable

class SubsequentInfoItemGenerator {
    /**
     * Unlike generateSubsequentInfoItem, a valid entry with no message gives null here instead of
     * throwing.
     */
    fun getSubsequentMessage(subsequentInfo: SubsequentInfo): String? {
        return if (subsequentInfo.valid) {
            subsequentInfo.message?.ja
        } else {
            null
        }
    }

    fun generateSubsequentInfoItem(
        subsequentInfo: SubsequentInfo,
        timetableList: List<Timetable>,
    ): SubsequentInfoItem? {
        return if (subsequentInfo.valid && timetableList.isNotEmpty()) {
            // The color comes from the last timetable entry; the isNotEmpty check above keeps
            // last() from throwing.
            val lineColorCode = timetableList.last().lineColorCode
            SubsequentInfoItem(
                message = subsequentInfo.message?.ja
                    ?: throw IllegalArgumentException("IllegalArgument SubsequentInfo: valid is true, but message is null."),
                lineColorCode = lineColorCode,
            )
        } else {
            null
        }
    }
}
