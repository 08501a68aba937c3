/*
 * Pairs name and destination texts for a bottom local label.
 */
package jp.co.evvario.jreastapp.model.operationstatus

data class BottomLocalLabel(
    val name: TrainTypeFieldText,
    val destination: TrainTypeFieldText
)
