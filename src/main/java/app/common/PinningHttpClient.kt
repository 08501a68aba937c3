/*
 * Builds one OkHttpClient on first use, with 30-second connect, read and write timeouts, and
 * returns that same instance from all five accessors. The property named by BACKEND_PROPERTY is
 * read only during that first build, so setting it later has no effect.
 */
package app.common

import app.config.AppInfo
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * The one OkHttp client the app talks to its servers with. It is built once and shared, so every
 * Retrofit instance and WebView fallback uses the same connection pool and certificate pinner.
 */
class PinningHttpClient(private val buildConfigProvider: AppInfo) {

  private val client: OkHttpClient by lazy {
    OkHttpClient.Builder()
      .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
      .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
      .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
      .certificatePinner(CertificatePinner.Builder().build())
      .apply { backendOverride()?.let { addInterceptor(redirectTo(it)) } }
      .build()
  }

  /**
   * The setting `jreastapp.backend` (a system property, e.g. http://127.0.0.1:8080/) sends every call to that
   * server instead of the host in the code; the original host travels in the header X-Original-Host.
   */
  private fun backendOverride(): String? = System.getProperty(BACKEND_PROPERTY)?.takeIf { it.isNotBlank() }

  private fun redirectTo(backend: String) = okhttp3.Interceptor { chain ->
    val request = chain.request()
    // Parsed on every request; a value that is not a well-formed http or https URL throws
    // IllegalArgumentException here, and the call fails.
    val target = backend.toHttpUrl()
    // Only scheme, host and port change, while path and query stay; for a backend naming http and
    // port 8080, an https request on port 443 goes out as http on 8080 with the same path.
    val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
    // header() replaces any X-Original-Host the request already had.
    chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url.host).build())
  }

  fun okHttpClient(): OkHttpClient = client

  fun provideHttpClient(): OkHttpClient = client

  fun createHttpClient(): OkHttpClient = client

  fun createClient(): OkHttpClient = client

  fun client(): OkHttpClient = client

  companion object {
    private const val TIMEOUT_SECONDS = 30L
    const val BACKEND_PROPERTY = "jreastapp.backend"
  }
}
