package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.b_2

data class RightTrainIconProperty internal constructor(
    private val items: List<Float>,
    override val isLeftSide: Boolean = false,
    override val alignment: b_2 = b_2.a.d(),
    override val rotate: Float = 180f,
    override val testTagPrefix: String = "RightSide"
) : NativeTrainLocationUiState {
    /**
     * Reversed so the right side walks the stations from the far end, mirroring the left.
     */
    override val stations = items.chunked(3).reversed()

    /**
     * Last valid index; an empty list gives -1.
     */
    override val count = stations.size - 1

    /**
     * Mirrors the index: with 4 stations, index 0 maps to color 3.
     */
    override fun getLineColorAt(index: Int) = count - index

    override fun getOffsetAt(index: Int) = index.toFloat()
}
