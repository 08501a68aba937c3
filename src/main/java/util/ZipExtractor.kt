/*
 * Writes a zip stream's entries into a folder under the app's files directory, refusing any entry
 * whose path leaves it. extract returns the folder and unzip the list of written files; both
 * create folders as needed and close the stream.
 */
package util

import android.content.Context
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks a zip stream below the app's files directory.
 */
object ZipExtractor {

    /**
     * Writes every entry of [inputStream] under `filesDir + subPath` (e.g. "/data"), keeping the
     * entry paths; entries that would land outside that folder are refused. The stream is closed.
     */
    fun extract(context: Context, subPath: String, inputStream: ZipInputStream): File {
        val root = File(context.filesDir, subPath).apply { mkdirs() }
        // The trailing separator makes the prefix check exact. With root /x/data, a path
        // /x/data2/a does not pass, and an entry ../a resolves to /x/a and is refused.
        val rootPath = root.canonicalPath + File.separator
        inputStream.use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(root, entry.name)
                // canonicalPath resolves .. and links, so an entry such as ../../a is caught here;
                // files from entries before it stay written.
                if (!target.canonicalPath.startsWith(rootPath)) {
                    throw IOException("zip entry outside the target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    // copyTo reads only the current entry, so each file gets exactly that entry's
                    // bytes, and an existing file is overwritten.
                    target.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
        return root
    }

    /**
     * Like [extract], but returns the files written (no directories), so an empty archive gives an
     * empty list.
     */
    fun unzip(context: Context, subPath: String, inputStream: ZipInputStream): List<File> {
        val root = File(context.filesDir, subPath).apply { mkdirs() }
        val rootPath = root.canonicalPath + File.separator
        val written = mutableListOf<File>()
        inputStream.use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(root, entry.name)
                if (!target.canonicalPath.startsWith(rootPath)) {
                    throw IOException("zip entry outside the target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                    // Only files are listed, and an entry name that appears twice is listed twice.
                    written += target
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
        return written
    }
}
