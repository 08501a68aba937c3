/*
 * Classifies URLs by scheme and prefix as in-app or external; every result depends only on the
 * arguments, since the class has no fields.
 */
package jp.co.evvario.jreastapp.common.webview

/**
 * Decides whether a URL met in a WebView leaves the app for the external browser.
 */
class OpenBrowserChecker {
    /**
     * Same decision as [shouldOpenBrowser], under the names the view models use.
     */
    fun check(
        strUrl: String?,
        browserUrls: List<*>,
        alwaysBrowserUrls: List<*>,
    ): Boolean = shouldOpenBrowser(strUrl, browserUrls, alwaysBrowserUrls)

    /**
     * URLs under an allowed scheme (file://, android://) stay in the app. Other non-web schemes
     * (tel:, mailto:, market: ...) cannot be shown in a WebView and go to the browser, and so do web
     * URLs starting with one of the external prefixes.
     */
    fun shouldOpenBrowser(
        url: String?,
        externalUrls: List<*>,
        allowedSchemes: List<*>,
    ): Boolean {
        if (url.isNullOrEmpty()) return false
        // Allowed prefixes are checked first, so they win over every rule below; list items that
        // are not Strings are skipped.
        if (allowedSchemes.any { it is String && url.startsWith(it) }) return false
        // The scheme test is case-sensitive: an upper-case HTTPS URL counts as non-web and returns
        // true.
        if (!url.startsWith("http://") && !url.startsWith("https://")) return true
        return externalUrls.any { it is String && url.startsWith(it) }
    }

    /**
     * Facility info pages link to PDF guides and map services, which a WebView cannot show.
     */
    fun isFacilityExternalUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // Query and fragment are cut off and the case is folded first, so a path ending in
        // .PDF?page=2 still matches.
        val path = url.substringBefore('?').substringBefore('#').lowercase()
        return path.endsWith(".pdf") ||
            path.startsWith("https://maps.google.") ||
            path.startsWith("https://www.google.com/maps") ||
            path.startsWith("https://goo.gl/maps")
    }
}
