/*
 * Summary values for one Shinkansen train as a TrainItem, with delayMinutesTopPadding falling back
 * to 100 when omitted.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class ShinkansenItem(
    override val delayMinutesTopPadding: Int = 100,
    override val delayMinuteText: String?,
    val trainIconUrls: List<String>,
    val bottomLocalLabels: List<BottomLocalLabel>,
    val localLabelColors: List<Long>
) : TrainItem
