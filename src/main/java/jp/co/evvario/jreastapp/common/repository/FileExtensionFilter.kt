/*
 * Accepts a file name whose text after its last dot, or whole dotless name, exactly matches a
 * listed extension.
 */
package jp.co.evvario.jreastapp.common.repository

import java.io.File
import java.io.FilenameFilter

data class FileExtensionFilter(
    private val extensions: List<String>,
) : FilenameFilter {
    override fun accept(file: File?, name: String?): Boolean {
        return name?.split(".")?.lastOrNull()?.let { extension ->
            file != null && extension in extensions
        } ?: false
    }
}
