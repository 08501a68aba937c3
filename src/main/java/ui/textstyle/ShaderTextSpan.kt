package ui.textstyle

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.platform.setAlpha
import geometry.Size

/**
 * Paints text with a shader brush at a fixed alpha; the shader is sized from the area passed to
 * setSize.
 */
class ShaderTextSpan(private val shaderBrush: ShaderBrush, private val alpha: Float) : CharacterStyle(), UpdateAppearance {
    private var cachedShader: Pair<Size, Shader>? = null

    private var size: Size = Size.Unspecified

    fun setSize(size: Size) {
        this.size = size
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.setAlpha(alpha)
        // The alpha is applied even while no size is known; the shader waits until setSize gives a
        // real size.
        if (size == Size.Unspecified) return
        val shader: Shader
        val cache = cachedShader
        // The cached shader is reused only while the size is unchanged, otherwise a new one is
        // created for the new size.
        if (cache != null && cache.first == size) {
            shader = cache.second
        } else {
            shader = shaderBrush.createShader(size)
        }
        textPaint.shader = shader
        cachedShader = size to shader
    }

}
