/*
 * Hands a URL string to the system as a view intent and leaves the choice of app to Android.
 */
package jp.co.evvario.jreastapp.commuter.common

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a URL in whatever external app handles ACTION_VIEW (the older screens' link buttons).
 */
class UrlLauncher(private val context: Context) {

    fun launch(url: String) {
        // Throws ActivityNotFoundException when no installed app accepts the URL; nothing here
        // catches it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
