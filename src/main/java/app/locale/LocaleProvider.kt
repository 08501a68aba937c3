/*
 * Lists the device's locales in order and turns language tag strings into PlatformLocale values.
 */
package app.locale

/**
 * Gives the device's locales and parses language tags into platform locales.
 */
internal interface LocaleProvider {
    val locales: LocaleSet

    fun parseLanguageTag(languageTag: String): PlatformLocale
}
