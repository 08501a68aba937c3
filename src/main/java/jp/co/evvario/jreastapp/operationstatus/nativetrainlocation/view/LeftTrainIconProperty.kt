package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.Alignment
import jp.co.evvario.jreastapp.model.operationstatus.TrainItem

data class LeftTrainIconProperty internal constructor(
    private val items: List<TrainItem>,
    override val isLeftSide: Boolean = true,
    override val alignment: Alignment = Alignment.TopEnd,
    override val rotate: Float = 0f,
    override val testTagPrefix: String = "LeftSide"
) : NativeTrainLocationUiState {
    /**
     * At most three trains make a bunch; the front one comes first.
     */
    override val trains = items.take(3)

    override val isStackReversed = false

    /**
     * Left side indexes from zero, so bunch position and order follow the index directly.
     */
    override val topItemIndex = 0

    override fun bunchIndex(index: Int) = index

    /**
     * The order falls with the index: index 2 gives -2.0.
     */
    override fun iconZIndex(index: Int) = -index.toFloat()
}
