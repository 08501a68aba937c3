/*
 * Paints text with a Compose shader brush and a fixed alpha. The span sets alpha on every draw,
 * but it applies the shader only after setSize has given it a size. The last size and shader pair
 * is cached, so the shader is built again only when the size changes.
 */
package ui.textstyle

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size

class ShaderTextSpan(private val shaderBrush: ShaderBrush, private val alpha: Float) : CharacterStyle(), UpdateAppearance {
    private var cachedShader: Pair<Size, Shader>? = null

    private var size: Size = Size.Unspecified

    fun setSize(size: Size) {
        this.size = size
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.setAlpha(alpha)
        // Until setSize is called, only the alpha is applied and the paint keeps its shader.
        if (size == Size.Unspecified) return
        val shader: Shader
        val cache = cachedShader
        // An equal size reuses the cached shader. A new size builds a shader with createShader,
        // and that pair replaces the cache.
        if (cache != null && cache.first == size) {
            shader = cache.second
        } else {
            shader = shaderBrush.createShader(size)
        }
        textPaint.shader = shader
        cachedShader = size to shader
    }

}

/** Sets the paint alpha from a 0..1 value; NaN leaves the paint unchanged. */
private fun TextPaint.setAlpha(alpha: Float) {
    // For example, 0.5 gives 127.5, which rounds to 128, and 1.7 is clamped to 1, giving 255.
    if (!alpha.isNaN()) this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
}
