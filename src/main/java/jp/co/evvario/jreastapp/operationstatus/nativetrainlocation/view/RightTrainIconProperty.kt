package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.Alignment
import jp.co.evvario.jreastapp.model.operationstatus.TrainItem

data class RightTrainIconProperty internal constructor(
    private val items: List<TrainItem>,
    override val isLeftSide: Boolean = false,
    override val alignment: Alignment = Alignment.BottomStart,
    override val rotate: Float = 180f,
    override val testTagPrefix: String = "RightSide"
) : NativeTrainLocationUiState {
    /**
     * Reversed so the right side walks the bunch from the far end, mirroring the left.
     */
    override val trains = items.take(3).reversed()

    override val isStackReversed = true

    /**
     * Last valid index; an empty list gives -1.
     */
    override val topItemIndex = trains.size - 1

    /**
     * Mirrors the index: with 3 trains, index 0 maps to bunch position 2.
     */
    override fun bunchIndex(index: Int) = topItemIndex - index

    override fun iconZIndex(index: Int) = index.toFloat()
}
