package jp.co.evvario.jreastapp.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text size that stays at this many dp whatever the user's font scale: the scale is divided out.
 */
@Composable
fun Dp.toFixedSp(): TextUnit = with(LocalDensity.current) { (value / fontScale).sp }

/** Same as [toFixedSp]: a text size in sp that does not grow with the system font scale. */
@Composable
fun Dp.toNonScaledSp(): TextUnit = toFixedSp()
