/*
 * Builds the WebViewClient requested by class and wires it to the matching view model passed with
 * the request. The public createWebViewClient picks a builder by the requested class. Each builder
 * finds its view model by type among the arguments and passes the injected build info, version
 * helper and pinning HTTP client to clients that take them. If the class is unknown or a needed
 * view model is missing, the provider logs this and returns a plain WebViewClient.
 */
package jp.co.evvario.jreastapp.commuter.common

import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import app.common.PinningHttpClient
import app.config.AppInfo
import config.BuildVersionUtil
import app.config.WebClientFactory
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.webview.CommonWebViewClient
import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel
import jp.co.evvario.jreastapp.common.webview.OSTrainLocationWebViewClient
import jp.co.evvario.jreastapp.common.webview.PageListenerWebViewClient
import jp.co.evvario.jreastapp.common.webview.WebViewModel
import jp.co.evvario.jreastapp.common.webview.WebViewModelClient
import jp.co.evvario.jreastapp.common.webview.WebViewPageListener
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel
import jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewClient
import jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewModel
import kotlin.reflect.KClass
import logging.AppLogger

class WebViewClientProvider @Inject constructor(
    private val buildConfigProvider: AppInfo,
    private val buildVersionUtil: BuildVersionUtil,
    private val pinningHttpClient: PinningHttpClient,
) : WebClientFactory {

    /**
     * Logs the class that could not be built and returns a stock WebViewClient, so callers still
     * get a usable client, but one without the app-specific page handling.
     */
    private fun fallbackClient(
        className: KClass<*>,
    ): WebViewClient {
        AppLogger.tag("WebViewClientProvider").log("can't provide " + className.java.canonicalName)
        return WebViewClient()
    }

    private fun createCommonClient(
        viewModels: Array<out ViewModel>,
    ): WebViewClient {
        // Only the first CommonWebViewModel among the arguments is used; any later one is ignored.
        val viewModel =
            viewModels.firstOrNull { it is CommonWebViewModel } ?: return fallbackClient(CommonWebViewClient::class)
        return CommonWebViewClient(
            viewModel as CommonWebViewModel,
            buildVersionUtil = buildVersionUtil,
            buildConfigProvider = buildConfigProvider,
            pinningHttpClient = pinningHttpClient
        )
    }

    private fun createTrainLocationClient(
        viewModels: Array<out ViewModel>,
    ): WebViewClient {
        val viewModel = viewModels.firstOrNull { it is OSTrainLocationWebViewModel }
            ?: return fallbackClient(OSTrainLocationWebViewClient::class)
        return OSTrainLocationWebViewClient(
            viewModel as OSTrainLocationWebViewModel,
            buildConfigProvider = buildConfigProvider,
            pinningHttpClient = pinningHttpClient
        )
    }

    private fun createWebViewModelClient(
        viewModels: Array<out ViewModel>,
    ): WebViewClient {
        val viewModel = viewModels.firstOrNull { it is WebViewPageListener }
            ?: return fallbackClient(PageListenerWebViewClient::class)
        // This client needs only the page-listener interface, so no build info or HTTP client is
        // passed.
        return PageListenerWebViewClient(viewModel as WebViewPageListener)
    }

    private fun createStationInfoClient(viewModels: Array<out ViewModel>): WebViewClient {
        // A StationInfoWebViewModel and a CommonWebViewModel are both required, and if either is
        // missing the fallback is returned. One object that implements both types would fill both
        // slots.
        val viewModel1 = viewModels.firstOrNull { it is StationInfoWebViewModel }
            ?: return fallbackClient(StationInfoWebViewClient::class)
        val viewModel2 = viewModels.firstOrNull { it is CommonWebViewModel }
            ?: return fallbackClient(StationInfoWebViewClient::class)

        return StationInfoWebViewClient(
            viewModel1 as StationInfoWebViewModel,
            viewModel2 as CommonWebViewModel,
            buildConfigProvider = buildConfigProvider,
            pinningHttpClient = pinningHttpClient
        )
    }

    /**
     * Private builder for WebViewModelClient; it shares its name with the public dispatcher but
     * takes only the view model array.
     */
    private fun createWebViewClient(viewModels: Array<out ViewModel>): WebViewClient {
        val viewModel = viewModels.firstOrNull { it is WebViewModel }
            ?: return fallbackClient(WebViewModelClient::class)
        return WebViewModelClient(
            viewModel as WebViewModel,
            buildConfigProvider = buildConfigProvider,
            pinningHttpClient = pinningHttpClient
        )
    }

    override fun createWebViewClient(
        className: KClass<*>,
        vararg viewModels: ViewModel,
    ): WebViewClient {
        // Matching uses exact KClass equality, so a request for a subclass of a listed client,
        // such as a subclass of CommonWebViewClient, falls through to the fallback.
        return when {
            className == StationInfoWebViewClient::class -> createStationInfoClient(viewModels)
            className == WebViewModelClient::class -> createWebViewClient(viewModels)
            className == CommonWebViewClient::class -> createCommonClient(viewModels)
            className == OSTrainLocationWebViewClient::class -> createTrainLocationClient(viewModels)
            className == PageListenerWebViewClient::class -> createWebViewModelClient(viewModels)
            else -> fallbackClient(className)
        }
    }
}
