package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.b_2

data class LeftTrainIconProperty internal constructor(
    private val items: List<Float>,
    override val isLeftSide: Boolean = true,
    override val alignment: b_2 = b_2.a.n(),
    override val rotate: Float = 0f,
    override val testTagPrefix: String = "LeftSide"
) : NativeTrainLocationUiState {
    /**
     * Each station is three consecutive floats; a trailing group of one or two is kept as a
     * shorter chunk.
     */
    override val stations = items.chunked(3)

    /**
     * Left side indexes from zero, so color and offset follow the index directly.
     */
    override val count = 0

    override fun getLineColorAt(index: Int) = index

    /**
     * Offsets grow leftward: index 2 gives -2.0.
     */
    override fun getOffsetAt(index: Int) = -index.toFloat()
}
