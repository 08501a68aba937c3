/*
 * Each case fixes three things: top padding, alignment and spinner size. For example, ModalTop
 * gives 55 dp of padding, TopCenter alignment and a 40 dp spinner with a 4 dp stroke. NoHeaderTop
 * gives 0 dp of padding, centred alignment and a 32 dp spinner with a 3 dp stroke.
 */
package jp.co.evvario.jreastapp.common.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where ComposeIndicator places its spinner and how large it draws it: below the header of a tab
 * screen, below the header of a modal, or centred over a screen without a header.
 */
enum class ComposeIndicatorType(val topPadding: Dp) {
    BaseTop(105.dp),
    ModalTop(55.dp),
    NoHeaderTop(0.dp);

    fun alignment(): Alignment = when (this) {
        BaseTop, ModalTop -> Alignment.TopCenter
        NoHeaderTop -> Alignment.Center
    }

    /**
     * Both whens list every case with no else, so a new case must be added to each one.
     */
    fun circularProgressSize(): CircularProgressSize = when (this) {
        BaseTop, ModalTop -> CircularProgressSize(progress = 40.dp, stroke = 4.dp)
        NoHeaderTop -> CircularProgressSize(progress = 32.dp, stroke = 3.dp)
    }
}

/**
 * Diameter and stroke width of the circular progress spinner.
 */
data class CircularProgressSize(
    val progress: Dp,
    val stroke: Dp,
)
