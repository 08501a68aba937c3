package app.locale

/**
 * An ordered list of locales, most preferred first.
 */
internal class LocaleSet(val localeInfoList: List<LocaleInfo>)
