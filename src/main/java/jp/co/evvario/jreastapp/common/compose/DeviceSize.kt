/*
 * Reads the system configuration through Resources.getSystem() on every access, so no cached value
 * exists. A width of 360 gives SMALL, and 361 gives DEFAULT.
 */
package jp.co.evvario.jreastapp.common.compose

import android.content.res.Resources

/**
 * 端末の画面サイズの区分: 最小幅 361dp 未満を SMALL とする (layout-sw361dp と同じ境界)。
 */
enum class DeviceSize {
    SMALL,
    DEFAULT;

    companion object Default {
        private const val DEFAULT_MIN_WIDTH_DP = 361

        val currentSize: DeviceSize
            get() = if (Resources.getSystem().configuration.smallestScreenWidthDp < DEFAULT_MIN_WIDTH_DP) SMALL else DEFAULT
    }
}
