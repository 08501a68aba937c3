/*
 * Saves bitmaps as PNG in two ways. Screenshots go to a cache subfolder and are returned as
 * FileProvider URIs for sharing. Images read from a content URI are copied into the public DCIM
 * "Example Transit" album, through MediaStore from Android 10 or by direct file write before it.
 * It also lists files in a nested directory under saveDir and reads raw asset bytes.
 */
package jp.co.evvario.jreastapp.common.repository

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.common.DateUtil
import app.config.AppInfo
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Wrapper class for saving image to devices
 */
class ImageStorage(
    private val context: Context,
    private val commuterDateTimeUtil: DateUtil,
    private val buildConfigProvider: AppInfo,
    private val saveDir: File,
) {
    private val resources = context.resources

    companion object

    /**
     * createTempFile gives each screenshot a unique name, so repeated calls never overwrite. The
     * result is null when PNG compression reports failure.
     */
    fun saveScreenshot(image: Bitmap): Uri? =
        File(context.cacheDir, "screenshot").apply { mkdir() }
            .let { cacheDir ->
                File.createTempFile(
                    "screenshot_",
                    ".png",
                    cacheDir,
                ).let { file ->
                    (
                        file.outputStream().use {
                            // PNG is lossless, so the quality argument is ignored; use() closes
                            // the stream before the URI is built.
                            image.compress(Bitmap.CompressFormat.PNG, 100, it)
                        }
                        ).let { success ->
                        if (success) {
                            // The authority is the app id's file provider, declared in the manifest.
                            FileProvider.getUriForFile(
                                context,
                                "${buildConfigProvider.appId}.fileprovider",
                                file,
                            )
                        } else {
                            null
                        }
                    }
                }
            }

    /**
     * The URI's last path segment becomes the saved display name, falling back to a
     * timestamp-based name when the URI has none.
     */
    fun saveImage(uri: Uri): Boolean {
        val bitmap = loadBitmap(uri)
        return saveBitmap(
            bitmap,
            uri.lastPathSegment ?: "screenshot_${commuterDateTimeUtil.currentTimestamp()}",
        )
    }

    /**
     * Descends one path segment per call into the first child accepted by a FileNameFilter for
     * that segment. For "a/b" it finds "a" in root, then "b" inside it; a missing level yields
     * null all the way up.
     */
    private fun findFile(path: List<String>, root: File?): File? {
        return if (path.size == 1) {
            root?.listFiles(FileNameFilter(path[0]))?.firstOrNull()
        } else {
            findFile(
                path.subList(1, path.size),
                root?.listFiles(FileNameFilter(path[0]))?.firstOrNull(),
            )
        }
    }

    /**
     * Empty when any segment is missing or the target is not a directory, because listFiles() then
     * returns null.
     */
    fun listFiles(dir: String): Array<File> =
        findFile(dir.split("/"), saveDir)?.listFiles() ?: emptyArray()

    fun listFilesWithExtensions(dir: String, extensions: List<String>): Array<File> =
        findFile(dir.split("/"), saveDir)
            ?.listFiles(FileExtensionFilter(extensions))
            ?: emptyArray()

    fun readAsset(filename: String): ByteArray =
        resources.assets.open(filename).readBytes()

    /**
     * ImageDecoder exists only from Android 9 (P); older versions use the deprecated MediaStore
     * call.
     */
    private fun loadBitmap(uri: Uri) =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }

    private fun saveBitmap(bitmap: Bitmap, name: String): Boolean {
        lateinit var out: OutputStream
        // Only the pre-Android-10 branch sets this to the album folder's absolute path.
        var path = ""

        // From Android 10, a MediaStore row with a relative path places the file. A null row or
        // stream ends with false before anything is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Example Transit")
            }

            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: return false
            out = resolver.openOutputStream(uri) ?: return false
        } else {
            path = ("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath}" +
                File.separator + "Example Transit")
            val dir = File(path)

            // mkdir() creates only the last level, relying on the public DCIM directory already
            // existing.
            if (!dir.exists()) {
                dir.mkdir()
            }

            val fileName = name
            val file = File(path, fileName)
            out = FileOutputStream(file)
        }

        // use() closes the stream even if compress throws. The returned value is compress's
        // success flag, unaffected by the scan request or flush.
        return out.use {
            val saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            MediaScannerConnection.scanFile(context, arrayOf("$path/$name"), arrayOf("image/png"), null)
            it.flush()
            saved
        }
    }
}
