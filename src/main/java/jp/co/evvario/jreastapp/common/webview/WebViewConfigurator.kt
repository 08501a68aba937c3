/*
 * Prepares a WebView in two independent paths. configure applies fixed settings, blocks long
 * clicks and can add a hardware layer. applyDarkMode sets dark rendering from the WebView package
 * version, the night-mode flag and the supported features. The companion apply runs only
 * applyDarkMode, on Android 10 and later, so a caller wanting both must call each.
 */
package jp.co.evvario.jreastapp.common.webview

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import timber.log.Timber
import java.io.Serializable

class WebViewConfigurator
    constructor() : Serializable {
        // The major WebView package version below which applyDarkMode returns without touching any
        // dark setting.
        private val webViewVersionEnableDarkMode: Int = 76

        private fun applyWebSettings(webView: WebView) {
            webView.settings.apply {
                // Every load skips the cache and goes to the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                domStorageEnabled = true
                textZoom = 100
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false // ズームコントロールを表示させない
                loadWithOverviewMode = true
                useWideViewPort = true
                // With multiple windows supported, new-window requests go to
                // WebChromeClient.onCreateWindow instead of loading here.
                setSupportMultipleWindows(true)
                // 他にも必要なwebSettingsはここで適用する
            }
        }

        // Returning true consumes the long click before the WebView handles it.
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
            // Parses the major number from versionName; for example, "75.0.3770.143" gives 75,
            // which is below 76, so the method returns. A null package or versionName skips the
            // check, and a non-numeric first segment makes toInt throw.
            WebView.getCurrentWebViewPackage()?.versionName?.split(".")?.firstOrNull()?.toInt()?.let { version ->
                if (version < webViewVersionEnableDarkMode) {
                    Timber.tag("WebViewConfigurator")
                        .d("version: $version")
                    // Because let is inline, this return leaves applyDarkMode itself, not just the
                    // lambda.
                    return
                }
            }
            // Setting Force Darkの有効化対応
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // WebSettings.forceDark exists from API 29, which apply checks; this branch only sets
            // ON and leaves light mode unchanged.
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                Timber.tag("WebViewConfigurator")
                    .d("nightModeFlags: $nightModeFlags")
                webSettings.forceDark = WebSettings.FORCE_DARK_ON
            }

            // ダークモード対応
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                // ダークモードの時のみ元ページ実装のダークモードに対応する
                val nightMode =
                    resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                Timber.tag("WebViewConfigurator")
                    .d("nightMode: $nightMode")
                // Unlike the branch above, this sets FORCE_DARK_OFF in light mode, so the result
                // follows the night flag both ways.
                val forceDarkMode = if (nightMode) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
                Timber.tag("WebViewConfigurator")
                    .d("forceDarkMode: $forceDarkMode")
                WebSettingsCompat.setForceDark(
                    webSettings,
                    forceDarkMode,
                )
            }

            // This step and the algorithmic-darkening step run whatever the night flag is.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                Timber.tag("WebViewConfigurator")
                    .d("isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)")
                WebSettingsCompat.setForceDarkStrategy(
                    webSettings,
                    1,
                )
            }

            // ダークモード対応
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                Timber.tag("WebViewConfigurator")
                    .d("isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)")
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, true)
            }
        }

        companion object {
            /**
             * Builds a new configurator on each call; below Android 10 it does nothing.
             */
            fun apply(webView: WebView) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    WebViewConfigurator().also { darkModeConfigurator ->
                        darkModeConfigurator.applyDarkMode(webView.settings, webView.context.resources)
                    }
                }
            }
        }
    }
