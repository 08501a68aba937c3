/*
 * Supplies the ripple colour and alpha for Material components from the app's colour resources.
 * Suppressing DEPRECATION_ERROR lets the code implement the deprecated RippleTheme API.
 */
@file:Suppress("DEPRECATION_ERROR")

package jp.co.evvario.jreastapp.common.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import app.common.ColorIds

/**
 * Stateless, so one shared instance is enough.
 */
object CustomRippleTheme : RippleTheme {

    /**
     * Passing true applies the light-theme rule to the resource colour, even in dark mode.
     */
    @Composable
    override fun defaultColor(): Color = RippleTheme.defaultRippleColor(
        colorResource(ColorIds.rippleColor),
        true
    )

    /**
     * The resource colour only chooses among the library's light-theme alpha sets. The alpha
     * values returned come from the library.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        colorResource(ColorIds.rippleAlphaColor),
        true
    )
}
