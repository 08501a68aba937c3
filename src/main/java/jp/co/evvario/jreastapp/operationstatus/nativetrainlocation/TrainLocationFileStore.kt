/*
 * Stores and reads versioned master data for train location screens on local storage. Parts and
 * screen definition archives arrive as ZipInputStreams and are unpacked into directories named
 * after their version. Screen definitions are first unpacked to a plain directory and then copied
 * into the version directory through EncryptedLocalJsonUtil; getScreenDefMaster later loads them
 * from there. The clear methods remove every version directory under the same root except the one
 * given.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import android.content.Context

import java.util.zip.ZipInputStream

import util.ZipExtractor
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.common.repository.ImageStorage
import jp.co.evvario.jreastapp.model.operationstatus.ScreenDefMaster

class TrainLocationFileStore(
    private val context: Context,
    private val jsonUtil: EncryptedLocalJsonUtil,
    private val fileRepository: ImageStorage,
) {

    /**
     * 指定バージョン以外をディレクトリごと削除します。
     *
     * @param version バージョン
     * @param dirPath ディレクトリパス
     */
    private fun removeOtherVersions(version: String, dirPath: String) {
        // Only subdirectories whose name differs from version are deleted; plain files directly in
        // dirPath are left in place.
        fileRepository
            .listFiles(dirPath)
            .forEach {
                if (it.isDirectory && it.name != version) {
                    it.deleteRecursively()
                }
            }
    }

    /**
     * 部品マスタを指定バージョン以外削除します。
     *
     * @param version バージョン
     */
    fun clearPartsExcept(version: String) {
        removeOtherVersions(version, EncryptedLocalJsonUtil.TargetDir.PARTS.dirPath)
    }

    /**
     * 画面定義マスタを指定バージョン以外削除します。
     *
     * @param version バージョン
     */
    fun clearScreenDefExcept(version: String) {
        removeOtherVersions(version, EncryptedLocalJsonUtil.TargetDir.SCREEN_DEF_MASTER.dirPath)
    }

    /**
     * 画面定義マスタを取得します。
     *
     * @param screenCode 取得する画面ID
     * @param version 版数
     * @return ScreenDefMaster
     */
    fun getScreenDefMaster(screenCode: String, version: String): ScreenDefMaster {
        // For screenCode "A01", this reads screen_def_master_A01.json from the version
        // subdirectory of the screen definition master directory.
        val fileName = "screen_def_master_$screenCode.json"
        return jsonUtil.loadFromDir(
            EncryptedLocalJsonUtil.TargetDir.SCREEN_DEF_MASTER,
            version,
            fileName,
        )
    }

    /**
     * 部品マスタファイルをディレクトリに保存します。
     *
     * @param zipInputStream ZipInputStream
     * @param version 版数
     */
    fun savePartsZip(zipInputStream: ZipInputStream, version: String) {
        // Parts go straight into their version directory: version "3" lands under PARTS.dirPath/3,
        // with /data/ prepended for the extractor.
        val path = "${EncryptedLocalJsonUtil.TargetDir.PARTS.dirPath}/$version"
        val zipExtractorStream = ZipExtractor.unzip(context, "/data/$path", zipInputStream)
        // require throws IllegalArgumentException when the extractor returns an empty result, for
        // example for an archive with no entries.
        require(zipExtractorStream.isNotEmpty()) { "contents of parts zip does not exist" }
    }

    /**
     * 画面定義マスタファイルをディレクトリに保存します。
     *
     * @param zipInputStream ZipInputStream
     * @param version 版数
     */
    fun saveScreenDefMaster(zipInputStream: ZipInputStream, version: String) {
        val dir = EncryptedLocalJsonUtil.TargetDir.SCREEN_DEF_MASTER
        // Screen definitions are unpacked to a shared plain directory, not the version directory.
        // copyJsonFiles then writes them under the given version, which is where
        // getScreenDefMaster reads them.
        val path = "${dir.dirPath}/plain"
        val zipExtractorStream = ZipExtractor.unzip(context, "/data/$path", zipInputStream)
        require(zipExtractorStream.isNotEmpty()) { "contents of screenDef zip does not exist" }
        jsonUtil.copyJsonFiles(dir, version, path)
    }
}
