/*
 * Item holding a list of transfer entries; its area code starts at 2 and its type at MANY.
 */
package jp.co.evvario.jreastapp.commuter.model

import jp.co.evvario.jreastapp.model.operationstatus.TransferInfo

data class LineServiceStatusTransferItem(var transferList: List<TransferInfo>) : LineServiceStatusItem {
    override var areaCode: Int = 2
    override var type: LineServiceStatusItem.Type = LineServiceStatusItem.Type.MANY
}
