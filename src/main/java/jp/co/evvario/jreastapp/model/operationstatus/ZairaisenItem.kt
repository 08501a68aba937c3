/*
 * Compact train entry for TrainItem, with an icon URL, an optional congestion icon resource and an
 * optional label colour.
 */
package jp.co.evvario.jreastapp.model.operationstatus

/**
 * Callers may omit delayMinutesTopPadding, which then defaults to 69.
 */
data class ZairaisenItem(
    override val delayMinutesTopPadding: Int = 69,
    override val delayMinuteText: String?,
    val trainIconUrl: String,
    val congestionIconResId: Int?,
    val trainTypeName: TrainTypeFieldText,
    val destination: TrainTypeFieldText,
    val localLabelColor: Long?,
) : TrainItem
