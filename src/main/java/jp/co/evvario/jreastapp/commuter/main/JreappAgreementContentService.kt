/*
 * download fetches the agreement archive through BlobRepository and unpacks it into a
 * version-named scratch folder under files/data. It then moves each top-level entry over the file
 * or folder of the same name. unzip writes entries only inside the scratch folder.
 */
package jp.co.evvario.jreastapp.commuter.main

import android.content.Context
import jp.co.evvario.jreastapp.common.repository.BlobRepository
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The terms-of-use and privacy pages the user agrees to: downloads their archive and keeps the
 * unpacked files under the app's files directory.
 */
class JreappAgreementContentService(
    private val context: Context,
    private val blobRepository: BlobRepository
) {
    private val rootDir: File
        get() = File(context.filesDir, DATA_DIR)

    /**
     * Downloads and unpacks the agreement pages of the given version over the older ones, where
     * [app.common.TrainNetSites] opens them (data/userAgreement/...).
     */
    suspend fun download(version: Int) {
        // Example: version 7 uses data/7.tmp. Deleting it first clears whatever an interrupted
        // earlier run left behind.
        val work = File(rootDir, "$version.tmp")
        work.deleteRecursively()
        work.mkdirs()
        blobRepository.getAgreementZipFile().use { zip -> unzip(zip, work) }
        work.listFiles()?.forEach { unpacked ->
            val target = File(rootDir, unpacked.name)
            target.deleteRecursively()
            // The old target is removed before the move. If renameTo still returns false, the
            // entry is copied over instead, and the scratch folder is deleted afterwards either
            // way.
            if (!unpacked.renameTo(target)) unpacked.copyRecursively(target, overwrite = true)
        }
        work.deleteRecursively()
    }

    private fun unzip(zip: ZipInputStream, dir: File) {
        // The trailing separator keeps a sibling such as data/7.tmpX from passing the prefix test.
        // An entry like ../x resolves outside the folder and is skipped.
        val base = dir.canonicalPath + File.separator
        var entry = zip.nextEntry
        while (entry != null) {
            val out = File(dir, entry.name)
            // Entries that would land outside the target folder are skipped.
            if (out.canonicalPath.startsWith(base)) {
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    // copyTo reads only up to the end of the current entry, so each file gets just
                    // its own bytes.
                    out.outputStream().use { zip.copyTo(it) }
                }
            }
            zip.closeEntry()
            entry = zip.nextEntry
        }
    }

    companion object {
        private const val DATA_DIR = "data"
    }
}
