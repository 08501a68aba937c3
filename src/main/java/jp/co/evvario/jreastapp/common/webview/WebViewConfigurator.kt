package jp.co.evvario.jreastapp.common.webview

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import d2.b_2
import d2.d_2
import fa.a_2
import java.io.Serializable

class WebViewConfigurator
    constructor() : Serializable {
        // Major WebView versions below this skip all dark mode handling.
        private val webViewVersionEnableDarkMode: Int = 76

        private fun applyWebSettings(webView: WebView) {
            webView.settings.apply {
                // No cache, so every load fetches fresh content.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                domStorageEnabled = true
                // 100 fixes text zoom at normal size regardless of system font scaling.
                textZoom = 100
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false // ズームコントロールを表示させない
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportMultipleWindows(true)
                // 他にも必要なwebSettingsはここで適用する
            }
        }

        // Returning true consumes the long click, which blocks copying text and URLs.
        private fun disableLongClick(webView: WebView) = webView.setOnLongClickListener { true }

        fun configure(
            webView: WebView,
            useHardwareResource: Boolean,
        ) {
            applyWebSettings(webView)

            /**
             * 長押しでコピペ UR Lのコピーができる.
             * 長押しはさせないようにする
             */

            disableLongClick(webView)

            // Hardware layers are opt-in because callers decide whether the resource cost is
            // acceptable.
            if (useHardwareResource) {
                webView.setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    null,
                )
            }
        }

        fun applyDarkMode(
            webSettings: WebSettings,
            resources: Resources,
        ) {
            // Takes the major version from versionName, e.g. "76.0.3809.89" gives 76. If the
            // package or version name is missing, the steps below still run. toInt throws on a
            // non-numeric first part.
            WebView.getCurrentWebViewPackage()?.versionName?.split(".")?.firstOrNull()?.toInt()?.let { version ->
                if (version < webViewVersionEnableDarkMode) {
                    a_2.a.j("WebViewConfigurator")
                        .a("version: $version")
                    return
                }
            }
            // Setting Force Darkの有効化対応
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // Force dark is only switched on here, never off, so a day-mode setting is left to the
            // feature checks below.
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                a_2.a.j("WebViewConfigurator")
                    .a("nightModeFlags: $nightModeFlags")
                webSettings.forceDark = WebSettings.FORCE_DARK_ON
            }

            // ダークモード対応
            if (d_2.a("FORCE_DARK")) {
                // ダークモードの時のみ元ページ実装のダークモードに対応する
                val nightMode =
                    resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                a_2.a.j("WebViewConfigurator")
                    .a("nightMode: $nightMode")
                val forceDarkMode = if (nightMode) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
                a_2.a.j("WebViewConfigurator")
                    .a("forceDarkMode: $forceDarkMode")
                b_2.c(
                    webSettings,
                    forceDarkMode,
                )
            }

            if (d_2.a("FORCE_DARK_STRATEGY")) {
                a_2.a.j("WebViewConfigurator")
                    .a("isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)")
                // Strategy value 1 is passed as is when the feature is supported.
                b_2.d(
                    webSettings,
                    1,
                )
            }

            // ダークモード対応
            if (d_2.a("ALGORITHMIC_DARKENING")) {
                a_2.a.j("WebViewConfigurator")
                    .a("isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)")
                b_2.b(webSettings, true)
            }
        }

        companion object {
            fun apply(webView: WebView) {
                // Dark mode is applied only on Android 10 (Q) and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    WebViewConfigurator().also { darkModeConfigurator ->
                        darkModeConfigurator.applyDarkMode(webView.settings, webView.context.resources)
                    }
                }
            }
        }
    }
