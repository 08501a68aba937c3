package app.text

import com.mikepenz.aboutlibraries.entity.License
import s3.Note
import s3.Station

/**
 * Prefers comma-joined line names, then the station name, else an empty string.
 */
fun Station.formatLineNames() = (lines?.takeIf { it.isNotEmpty() }
    ?.joinToString(separator = ", ") { it.name }
    ?: stationName?.name) ?: ""

fun Note.toHtmlText(): String? = text?.replace(oldValue = "\n", newValue = "<br />")

/** The licence text with its line breaks as HTML breaks, for the licence dialog. */
fun License.toHtmlText(): String? = licenseContent?.replace(oldValue = "\n", newValue = "<br />")
