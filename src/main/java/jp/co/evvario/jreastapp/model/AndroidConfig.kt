/*
 * Holds the Android remote config values: a deprecated-version string and viewMoreVersion.
 */
package jp.co.evvario.jreastapp.model

data class AndroidConfig(
    val deprecatedVersion: String,
    val viewMoreVersion: Int,
)
