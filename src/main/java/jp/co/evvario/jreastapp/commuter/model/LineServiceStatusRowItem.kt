/*
 * Row entry in a line service status list, holding area code, ID, company type, a nullable status
 * and a detail row height.
 */
package jp.co.evvario.jreastapp.commuter.model

import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus as LineServiceStatus

data class LineServiceStatusRowItem(
    override var areaCode: Int,
    var jrId: String,
    var companyType: String = "1",
    var lineServiceStatus: LineServiceStatus?,
    var trainServiceDetailRowHeight: Int = 0
) : LineServiceStatusItem {
    /**
     * Starts as ROW, which separates rows from subtitle items.
     */
    override var type: LineServiceStatusItem.Type = LineServiceStatusItem.Type.ROW
}
