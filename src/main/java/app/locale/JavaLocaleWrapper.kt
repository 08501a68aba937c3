/*
 * Exposes a java.util.Locale as a PlatformLocale through its BCP 47 tag.
 */
package app.locale

import java.util.Locale

/**
 * Wrapper for java.util.Locale
 */
internal class JavaLocaleWrapper(val javaLocale: Locale) : PlatformLocale {
    override val languageTag: String
        get() = javaLocale.toLanguageTag()
}
