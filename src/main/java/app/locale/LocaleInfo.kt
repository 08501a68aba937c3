/*
 * Wraps a PlatformLocale and identifies it solely by its language tag. equals, hashCode and
 * toString all use that tag, so instances built from different locale objects with the same tag
 * are equal. The string constructor hands the tag to the provider from LocaleProviderFactory to
 * build the platform locale.
 */
package app.locale

/**
 * LocaleInfo provides simple wrapper for Locale to support different platform.
 */
internal class LocaleInfo {
    companion object

    private val platformLocale: PlatformLocale

    /**
     * Create LocaleInfo from language tag
     */
    constructor(languageTag: String) : this(LocaleProviderFactory.getLocaleProvider().parseLanguageTag(languageTag))

    constructor(platformLocale: PlatformLocale) {
        this.platformLocale = platformLocale
    }

    @JvmName("platformLocaleOf")
    fun getPlatformLocale(): PlatformLocale {
        return platformLocale
    }

    /**
     * BCP-47 Language Tag
     */
    fun getLanguageTag(): String {
        return platformLocale.languageTag
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleInfo) {
            return false
        }
        if (this === other) {
            return true
        }
        return getLanguageTag() == other.getLanguageTag()
    }

    override fun hashCode(): Int {
        return getLanguageTag().hashCode()
    }

    override fun toString(): String {
        return getLanguageTag()
    }
}
