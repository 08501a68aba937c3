/*
 * Exposes a locale only through its language tag string.
 */
package app.locale

/**
 * A platform locale, seen through its BCP-47 language tag.
 */
internal interface PlatformLocale {
    val languageTag: String
}
