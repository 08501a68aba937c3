/*
 * Material ripple theme, available only as the shared Default instance. Each of its two overrides
 * resolves an app colour resource through f0.b_2.a and passes it, with true, to a helper on k_2.a.
 */
package jp.co.evvario.jreastapp.common.compose;

import androidx.compose.runtime.ComposerKt;

import app.common.ColorIds;

public final class CustomRippleTheme implements androidx.compose.material.ripple.k_2 {
    /**
     * Shared instance; the private constructor below makes it the only one.
     */
    public static final CustomRippleTheme Default = new CustomRippleTheme();

    private CustomRippleTheme() {
    }

    @Override
    public long a(androidx.compose.runtime.g_2 composer, int i) {
        composer.x(-493273561);
        if (ComposerKt.M()) {
            ComposerKt.X(-493273561, i,
                    -1,
                    "jp.co.evvario.jreastapp.common.compose.CustomRippleTheme.defaultColor (CustomRippleTheme.kt:11)"
            );
        }

        // Resolves ColorIds.rippleColor and passes it with true to k_2.a.b. The long it returns is
        // handed back after the closing composer calls.
        long defaultRippleColor = androidx.compose.material.ripple.k_2.a.b(
                f0.b_2.a(ColorIds.rippleColor, composer, 0),
                true
        );

        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.O();
        return defaultRippleColor;
    }

    @Override
    public androidx.compose.material.ripple.c_2 b(androidx.compose.runtime.g_2 composer, int i) {
        composer.x(441823618);
        if (ComposerKt.M()) {
            ComposerKt.X(441823618, i,
                    -1,
                    "jp.co.evvario.jreastapp.common.compose.CustomRippleTheme.rippleAlpha (CustomRippleTheme.kt:18)"
            );
        }

        // Same pattern with ColorIds.rippleAlphaColor, but the result comes from k_2.a.a as a c_2
        // value.
        androidx.compose.material.ripple.c_2 rippleAlpha = androidx.compose.material.ripple.k_2.a.a(
                f0.b_2.a(ColorIds.rippleAlphaColor, composer, 0),
                true
        );

        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.O();
        return rippleAlpha;
    }
}
