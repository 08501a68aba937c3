/*
 * Hands a URL to whatever app handles it through a VIEW intent and reports whether one was found.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.AppLogger

/**
 * Opens a web address outside the app, in the browser (or the app that handles the link).
 */
class UrlOpener(private val context: Context) {

    /**
     * Starts a VIEW intent for [url] as a new task; returns false when no app can open it.
     */
    fun open(url: String): Boolean {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity,
        // such as the application context.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught and logged; any other exception from
            // startActivity reaches the caller.
            AppLogger.tag("UrlOpener").e(e)
            false
        }
    }
}
