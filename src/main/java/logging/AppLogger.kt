/*
 * Forwards every call to Timber, so output depends on the trees planted there. Untagged log writes
 * at debug level; the tagged methods cover verbose, debug, info and error, with several names for
 * each level.
 */
package logging

import timber.log.Timber

/**
 * The app's logger: a thin front for Timber. Callers reach it as `AppLogger`, `AppLogger.instance`
 * or `AppLogger.logger`, and log untagged or through a [Tagged] logger.
 */
object AppLogger {
    /**
     * Both properties just return the object itself.
     */
    val instance: AppLogger get() = this
    val logger: AppLogger get() = this

    /**
     * Each of these three builds a new Tagged holding only the tag, with no caching.
     */
    fun tag(tag: String) = Tagged(tag)
    fun withTag(tag: String) = Tagged(tag)
    fun getLogger(tag: String) = Tagged(tag)

    fun log(message: String) = Timber.d(message)
    fun e(t: Throwable) = Timber.e(t)

    class Tagged(private val tag: String) {
        // Timber.tag applies to the next log call only, so every method sets it again before
        // logging.
        fun log(message: String) = Timber.tag(tag).d(message)
        fun logData(message: String) = Timber.tag(tag).d(message)
        fun d(message: String) = Timber.tag(tag).d(message)
        fun debug(message: String) = Timber.tag(tag).d(message)
        fun verbose(message: String) = Timber.tag(tag).v(message)
        fun i(message: String) = Timber.tag(tag).i(message)
        fun info(message: String) = Timber.tag(tag).i(message)
        fun error(message: String) = Timber.tag(tag).e(message)
        fun error(t: Throwable) = Timber.tag(tag).e(t)
        fun e(message: String) = Timber.tag(tag).e(message)
        fun e(t: Throwable) = Timber.tag(tag).e(t)
        fun e(t: Throwable, message: String) = Timber.tag(tag).e(t, message)
    }
}
