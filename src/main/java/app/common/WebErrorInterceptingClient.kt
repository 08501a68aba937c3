/*
 * Hides the WebView while its main-frame page has failed, and when AppInfo.isRooted is true it
 * pre-fetches backend HTML pages through the pinning OkHttp client to decide whether the WebView
 * may load them. errorShown is reset by onPageStarted, set by onReceivedError for main-frame
 * failures, and read by onPageFinished and hasError, so it covers only the current page.
 */
package app.common

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.AppInfo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import java.net.URL
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request

abstract class WebErrorInterceptingClient(
  private val buildConfigProvider: AppInfo,
  pinningHttpClient: PinningHttpClient
) : WebViewClient() {
  private var errorShown = false
  private val pinningClient: OkHttpClient = pinningHttpClient.okHttpClient()

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    // Clearing here means a new load starts error-free; without it one failure would keep every
    // later page invisible.
    errorShown = false
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    view?.visibility = if (errorShown) View.INVISIBLE else View.VISIBLE
  }

  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?
  ) {
    // Subresource errors are ignored, and only a failed main document hides the view.
    if (request?.isForMainFrame == true) {
      errorShown = true
      view?.visibility = View.INVISIBLE
    }
  }

  override fun shouldInterceptRequest(
    view: WebView,
    interceptedRequest: WebResourceRequest
  ): WebResourceResponse? {
    // All three must hold: a gateway or portal host, a path containing ".htm" (which also matches
    // .html), and the isRooted flag. Otherwise null hands loading to the WebView.
    return if (isBackendUrl(interceptedRequest) && isHtmlRequest(interceptedRequest) && isFallbackHttpEnabled()) {
      fetchFallbackResponse(interceptedRequest)
    } else {
      null
    }
  }

  fun hasError() = errorShown

  private fun isBackendUrl(request: WebResourceRequest): Boolean {
    return request.url.toString().contains("gateway.transitapp.example") ||
      request.url.toString().contains("portal.transitapp.example")
  }

  private fun isFallbackHttpEnabled(): Boolean {
    return buildConfigProvider.isRooted
  }

  private fun isHtmlRequest(request: WebResourceRequest): Boolean {
    return request.url.toString().contains(".htm")
  }

  // Loads the page itself: null lets the WebView load it, an empty response blanks a failed page.
  fun fetchFallbackResponse(interceptedRequest: WebResourceRequest): WebResourceResponse? {
    val url = URL(interceptedRequest.url.toString())
    try {
      val request = Request.Builder().url(url)
        .headers(interceptedRequest.requestHeaders.toHeaders())
        .build()
      val response = FirebasePerfOkHttpClient.execute(pinningClient.newCall(request))
      // A 404 counts as loadable, so the WebView shows the server's own page, while a 500 or a
      // thrown IOException returns an empty response instead.
      if (response.isSuccessful || response.code == 404) {
        return null
      } else {
        return WebResourceResponse(null, null, null)
      }
    } catch (e: IOException) {
      return WebResourceResponse(null, null, null)
    }
  }
}
