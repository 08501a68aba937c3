/*
 * Reads a UTF-8 asset file into rows of exactly three comma-separated fields and drops every other
 * line.
 */
package jp.co.evvario.jreastapp.common.candidatestation.repository

import android.content.res.AssetManager
import java.io.InputStreamReader

class StationCsvReader {
    fun readRows(assetManager: AssetManager, fileName: String): List<Array<String>> {
        val fileContent = InputStreamReader(assetManager.open(fileName), Charsets.UTF_8)
            .use { reader -> reader.readText() }
        // Carriage returns become line breaks, so CRLF files give blank lines that split into one
        // field and are skipped, as are lines holding extra commas.
        return fileContent.replace("\r", "\n").split("\n").mapNotNull {
            val row = it.split(",")
            if (row.size == 3) row.toTypedArray() else null
        }
    }
}
