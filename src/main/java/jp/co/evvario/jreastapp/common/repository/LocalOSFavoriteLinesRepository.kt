/*
 * Reads FavoriteLineCompany entries from FavoriteLines.json once, on first access, and serves them
 * either whole or flattened into each company's lines.
 */
package jp.co.evvario.jreastapp.common.repository

import app.common.FileStore
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLineCompany

class LocalOSFavoriteLinesRepository(private val jsonUtil: FileStore) : ItemListSource {
    private val allLines by lazy {
        jsonUtil.readList<FavoriteLineCompany>("FavoriteLines.json")
    }

    override fun getAll() = allLines
    override fun getEntries(): List<Any?> = all.flatMap { it.lines }
}
