package util

import java.io.File
import okio.BufferedSink
import okio.buffer
import okio.sink

/**
 * Opens files as Okio streams.
 */
class OkioUtil {
    /** A buffered sink that overwrites the file; the caller flushes and closes it. */
    fun sink(file: File): BufferedSink = file.sink().buffer()
}
