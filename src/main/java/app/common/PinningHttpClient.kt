package app.common

import app.config.AppInfo
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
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
      .build()
  }

  fun okHttpClient(): OkHttpClient = client

  fun provideHttpClient(): OkHttpClient = client

  fun createHttpClient(): OkHttpClient = client

  fun createClient(): OkHttpClient = client

  fun client(): OkHttpClient = client

  private companion object {
    const val TIMEOUT_SECONDS = 30L
  }
}
