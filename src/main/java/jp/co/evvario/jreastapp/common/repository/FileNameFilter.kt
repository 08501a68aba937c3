/*
 * Restricts a directory listing, such as one from File.listFiles, to the one entry named fileName,
 * and rejects calls that give no directory.
 */
package jp.co.evvario.jreastapp.common.repository

import java.io.File
import java.io.FilenameFilter

/**
 * Accepts only the entry whose name equals [fileName] exactly.
 */
data class FileNameFilter(
    private val fileName: String,
) : FilenameFilter {
    override fun accept(file: File?, name: String?): Boolean {
        return file != null && name == fileName
    }
}
