package jp.co.evvario.jreastapp.common.compose

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.common.ViewIds

class ComposeFont {

    @Composable
    fun InitFont() {
        // Until InitFont runs, both families stay null, and Text given a null fontFamily uses its
        // style's font instead.
        mediumFontFamily = FontFamily(Font(resId = ViewIds.MEDIUM_FONT))
        boldFontFamily = FontFamily(Font(resId = ViewIds.BOLD_FONT))
    }

    /** Same as [InitFont], under the names the route-search screens call. */
    @Composable
    fun initFont() = InitFont()

    @Composable
    fun loadFonts() = InitFont()

    @Composable
    fun load() = InitFont()

    @Composable
    fun Setup() = InitFont()

    var mediumFontFamily: FontFamily? = null
        private set

    var boldFontFamily: FontFamily? = null
        private set

    /** Font of titles and headers: the medium family. */
    val titleFontFamily: FontFamily? get() = mediumFontFamily

    /** Font of button labels: the bold family. */
    val buttonFontFamily: FontFamily? get() = boldFontFamily

    /** The bold family. */
    val bold: FontFamily? get() = boldFontFamily

    /** The medium family. */
    val medium: FontFamily? get() = mediumFontFamily

    /** Regular text: the platform's default family. */
    val regular: FontFamily get() = FontFamily.Default

    companion object {
        /**
         * Companion families are built lazily on first read and shared by every caller, unlike the
         * per-instance fields.
         */
        private val lazyMediumFontFamily = lazy { FontFamily(Font(resId = ViewIds.MEDIUM_FONT)) }
        private val lazyBoldFontFamily = lazy { FontFamily(Font(resId = ViewIds.BOLD_FONT)) }

        val fontFamilyMedium: FontFamily get() = lazyMediumFontFamily.value
        val fontFamilyBold: FontFamily get() = lazyBoldFontFamily.value

        // Built once from the current text style and reused afterwards
        private var excludeFontPaddingTextStyle: TextStyle? = null

        @Composable
        fun excludeFontPaddingTextStyle(): TextStyle {
            // Only the first call reads LocalTextStyle; later calls return that cached style even
            // if the ambient text style has changed.
            if (excludeFontPaddingTextStyle == null) {
                excludeFontPaddingTextStyle = LocalTextStyle.current.merge(
                    TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return excludeFontPaddingTextStyle!!
        }

        /** Common text style of the app's texts: without font padding. */
        @Composable
        fun commonTextStyle(): TextStyle = excludeFontPaddingTextStyle()

        /** The text style of the train-location texts: the common one, without font padding. */
        @Composable
        fun textStyle(): TextStyle = excludeFontPaddingTextStyle()

        /** The font family of the train-location texts. */
        fun fontFamily(): FontFamily = fontFamilyMedium

        /** Font of button-like and emphasised texts (train-location banners, labels): bold. */
        val buttonTextFont: FontFamily get() = fontFamilyBold

        /** Font of body texts: medium. */
        val bodyTextFont: FontFamily get() = fontFamilyMedium

        /** Text style of body texts: the common one, without font padding. */
        @Composable
        fun bodyTextStyle(): TextStyle = excludeFontPaddingTextStyle()
    }
}

/**
 * Compose用のフォントサイズ変換
 * dp値を現在のDensityでSPに変換する。
 */
@Composable
fun dpToSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

@Composable
fun dpToSp(dp: Float): TextUnit = dpToSp(dp.dp)

@Composable
@JvmName("dpToSpOf")
fun Dp.dpToSp(): TextUnit = dpToSp(this)
