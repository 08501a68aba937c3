/*
 * Lazily creates one PlatformLocaleProvider on first request and returns that same instance
 * afterwards.
 */
package app.locale

/**
 * Holds the one LocaleProvider of the process.
 */
internal object LocaleProviderFactory {
    private val provider: LocaleProvider by lazy { PlatformLocaleProvider() }

    fun getLocaleProvider(): LocaleProvider = provider
}
