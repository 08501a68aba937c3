/*
 * Implementations decide the shape; callers pass the size of the drawing area and where to place
 * it.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

/**
 * Builds a path of the given size, moved by the given offset.
 */
interface PathFactory {
    fun createPath(size: Size, offset: Offset): Path
}
