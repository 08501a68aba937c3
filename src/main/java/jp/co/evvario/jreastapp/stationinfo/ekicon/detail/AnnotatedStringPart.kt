/*
 * Both variants override string, so callers can read the shown text without matching on the type;
 * only Link carries a url.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.detail

/**
 * A piece of shop text split for display: plain text, or a link with its target and its label.
 */
sealed class AnnotatedStringPart {
    abstract val string: String

    data class PlainText(override val string: String) : AnnotatedStringPart()

    data class Link(val url: String, override val string: String) : AnnotatedStringPart()
}
