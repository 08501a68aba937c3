package jp.co.evvario.jreastapp.commuter.main

import android.content.Context
import jp.co.evvario.jreastapp.common.repository.BlobRepository
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The terms-of-use and privacy pages the user agrees to: downloads their archive and keeps the
 * unpacked files under the app's files directory, one folder per agreement version.
 */
class JreappAgreementContentService(
    private val context: Context,
    private val blobRepository: BlobRepository
) {
    private val rootDir: File
        get() = File(context.filesDir, AGREEMENT_DIR)

    fun contentDir(version: Int): File = File(rootDir, version.toString())

    fun hasContent(version: Int): Boolean = contentDir(version).listFiles()?.isNotEmpty() == true

    /**
     * Downloads and unpacks the agreement pages of the given version, replacing older versions.
     */
    suspend fun download(version: Int) {
        val target = contentDir(version)
        val work = File(rootDir, "$version.tmp")
        work.deleteRecursively()
        work.mkdirs()
        blobRepository.getAgreementZipFile().use { zip -> unzip(zip, work) }
        target.deleteRecursively()
        if (!work.renameTo(target)) {
            work.copyRecursively(target, overwrite = true)
            work.deleteRecursively()
        }
        rootDir.listFiles()?.filter { it != target }?.forEach { it.deleteRecursively() }
    }

    private fun unzip(zip: ZipInputStream, dir: File) {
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
                    out.outputStream().use { zip.copyTo(it) }
                }
            }
            zip.closeEntry()
            entry = zip.nextEntry
        }
    }

    companion object {
        private const val AGREEMENT_DIR = "agreement"
    }
}
