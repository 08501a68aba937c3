/*
 * Subtitle entry for an area in the line service status list; its text may be null.
 */
package jp.co.evvario.jreastapp.commuter.model

data class LineServiceStatusSubTitleItem(
    override var areaCode: Int,
    var subTitle: String?
) : LineServiceStatusItem {
    override var type: LineServiceStatusItem.Type = LineServiceStatusItem.Type.SUBTITLE
}
