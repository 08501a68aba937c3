/*
 * Converts a dp amount to an sp size packed in a long, for use inside a composition.
 */
package jp.co.evvario.jreastapp.common.compose;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Compose用のフォントサイズ変換
 */
public abstract class ComposeFontKt {
    /**
     * dp値を現在のDensityでSPに変換する。
     */
    public static final long dpToSp(
        float dp, androidx.compose.runtime.g_2 composer, int changed
    ) {
        composer.x(425142480);
        if (ComposerKt.M()) {
            ComposerKt.X(
                425142480,
                changed,
                -1,
                "jp.co.evvario.jreastapp.common.compose.dpToSp (ComposeFont.kt:51)"
            );
        }

        // The composer lookup is cast to m0.d_2, whose D method turns dp into the long that is
        // returned unchanged.
        long spSize = ((m0.d_2) composer.n(CompositionLocalsKt.d())).D(dp);

        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.O();
        return spSize;
    }
}
