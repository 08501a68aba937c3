/*
 * Turns a store URL into a package name and asks the package manager whether that package is
 * installed.
 */
package review

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Asks the package manager about other apps, named by their store URL
 * (e.g. "https://play.google.com/store/apps/details?id=com.example.app").
 */
class PackageManagerService(private val context: Context) {

    /** The package name in the store URL's "id" parameter, or null when it has none. */
    fun packageNameOf(storeUrl: String): String? =
        runCatching { Uri.parse(storeUrl).getQueryParameter("id") }.getOrNull()?.takeIf { it.isNotBlank() }

    /** True when the app the store URL points to is installed on this device. */
    fun isAppInstalled(storeUrl: String): Boolean {
        // A URL with no usable id counts as not installed, with no look-up; this covers no query,
        // a blank id, or a URI whose getQueryParameter throws.
        val packageName = packageNameOf(storeUrl) ?: return false
        return try {
            // getPackageInfo serves only as a probe: its result is dropped, and returning without
            // NameNotFoundException means installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
