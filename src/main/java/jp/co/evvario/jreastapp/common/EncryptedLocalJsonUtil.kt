/*
 * Persists app data as JSON files under saveDir, serialized with Moshi and, when the context is a
 * ProductionContext, encrypted through EncryptedFile with AES256 GCM; any other context reads and
 * writes plain files. The nested enums name each file or directory and its model type. The public
 * load methods build a Moshi Type from them and go through readJsonText and readObject, while the
 * save methods go through writeJson. keyAlias is fixed at construction and shared by openInput and
 * openOutput. Missing, blank or unparsable files give null or an empty collection rather than an
 * exception.
 */
package jp.co.evvario.jreastapp.common

import android.content.Context
import androidx.security.crypto.EncryptedFile
import app.common.ProductionContext
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import jp.co.evvario.jreastapp.common.repository.ImageStorage
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchFavorite
import jp.co.evvario.jreastapp.common.routesearch.model.RouteSearchHistory
import jp.co.evvario.jreastapp.model.operationstatus.MyFavoriteLineSetting
import jp.co.evvario.jreastapp.model.operationstatus.OSTrainLocationKindType
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.model.operationstatus.ScreenDefMaster
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreData
import androidx.security.crypto.MasterKeys
import kotlin.reflect.KClass
import logging.AppLogger
import okio.buffer
import okio.sink
import okio.source

/**
 * 指定されたファイルの暗号化/復号化&入出力を行うユーティリティ
 *
 * ※暗号鍵種別はAES256を使用
 */
class EncryptedLocalJsonUtil(
    private val moshi: Moshi,
    private val context: Context,
    private val saveDir: File,
    private val fileRepository: ImageStorage
) {

    // 本番とテストで使用する鍵エイリアスを切り替える
    private val keyAlias = if (context is ProductionContext) {
        // getOrCreate returns the alias of the master key in the Android Keystore, creating the
        // key on first use; the test alias is never used, since non-production contexts open plain
        // streams.
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    } else {
        "test-key-alias"
    }

    // moshiを使用した型ごとにjson化するメソッド
    private fun toJsonString(type: Type, data: Any?): String = moshi.adapter<Any?>(type).toJson(data)

    // jsonからオブジェクトを取得できる
    private fun readObject(type: Type, fileName: String): Any? {
        val adapter = moshi.adapter<Any?>(type)

        val jsonText = readJsonText(fileName)
        // A missing or unreadable file arrives as null and an empty one as blank text; both return
        // null without invoking the adapter.
        return if (jsonText.isNullOrBlank()) {
            null
        } else {
            // Malformed JSON or a type mismatch is logged and turned into null, so callers see the
            // same result as for a missing file.
            try {
                adapter.fromJson(jsonText)
            } catch (e: Exception) {
                AppLogger.tag("ELJsonUtil").e(e)
                null
            }
        }
    }

    /**
     * 暗号化されたファイルを開くメソッド
     */
    private fun openInput(jsonFile: File): FileInputStream {
        // Not guarded here: readJsonText catches only IOException, so any other exception from
        // building or opening the encrypted file reaches the load method's caller.
        return if (context is ProductionContext) {
            EncryptedFile.Builder(
                jsonFile,
                context,
                keyAlias,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build().openFileInput()
        } else {
            FileInputStream(jsonFile)
        }
    }

    /**
     * Unlike openInput, every failure is logged and returned as null, and both callers then skip
     * the write without raising anything.
     */
    private fun openOutput(jsonFile: File): FileOutputStream? {
        return try {
            if (context is ProductionContext) {
                EncryptedFile.Builder(
                    jsonFile,
                    context,
                    keyAlias,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                ).build().openFileOutput()
            } else {
                FileOutputStream(jsonFile)
            }
        } catch (e: Exception) {
            AppLogger.tag("ELJsonUtil").e(e)
            null
        }
    }

    /**
     * ファイルの保存先ディレクトリを確認し、保存先ディレクトリが存在しなければ作成する
     */
    private fun ensureSaveDir(): File {
        // mkdir creates only the last path segment; nested subfolders are made by the callers with
        // mkdirs.
        if (!saveDir.exists()) saveDir.mkdir()
        return saveDir
    }

    private fun readJsonText(fileName: String): String? {
        // A missing file makes the stream constructor throw FileNotFoundException, an IOException,
        // so absence yields null.
        val jsonFile = File(ensureSaveDir(), fileName)
        return try {
            openInput(jsonFile).source().buffer().use { it.readUtf8() }
        } catch (e: IOException) {
            null
        }
    }

    private fun writeJson(type: Type, data: Any?, fileName: String) {
        val fileDirectory = ensureSaveDir()
        val jsonFile = File(fileDirectory, fileName)
        with(jsonFile) {
            // mkdirs creates this path and its parents as directories, then delete removes only
            // the leaf, leaving the parent folders of a nested filePath in place and clearing any
            // previous file.
            mkdirs()
            delete()
            val outputStream = openOutput(jsonFile)
            if (null != outputStream) {
                // use closes the sink and the file stream even on failure; IOExceptions while
                // writing are logged and not rethrown.
                outputStream.sink().buffer().use { bufferedSink ->
                    try {
                        bufferedSink.writeUtf8(toJsonString(type, data))
                        bufferedSink.flush()
                    } catch (e: IOException) {
                        AppLogger.tag("ELJsonUtil").e(e)
                    }
                }
            }
        }
    }

    // ファイルをコピーするメソッド
    private fun copyFile(destination: File, source: File, removeSource: Boolean) {
        // The destination is removed first because EncryptedFile will not open output onto an
        // existing file; a plain FileOutputStream would simply truncate it.
        destination.delete()
        val outputStream = openOutput(destination)
        if (null != outputStream) {
            // 書き込み
            outputStream.sink().buffer().use { bufferedSink ->
                try {
                    // The source is read directly as UTF-8 text, not through openInput, while the
                    // destination goes through openOutput, so in production the copied text ends
                    // up encrypted.
                    bufferedSink.writeUtf8(source.readText())
                    bufferedSink.flush()
                    // 移行元のファイルを消す
                    if (removeSource) source.delete()
                } catch (e: IOException) {
                    AppLogger.tag("ELJsonUtil").e(e)
                }
            }
        }
    }

    // jsonファイルをコピーする
    fun copyJsonFiles(targetDir: TargetDir, version: String, originDir: String) {
        // 元ディレクトリのjsonファイルを取得
        fileRepository.listFilesWithExtensions(originDir, listOf("json")).let { jsonFiles ->
            val targetDirPath = "${targetDir.dirPath}/$version/"
            // ディレクトリが無かったら作成
            File(ensureSaveDir(), targetDirPath).mkdirs()
            // 取得したjsonファイルを保存先ディレクトリにコピー
            // 元ファイルは削除しない
            jsonFiles.forEach { copyFile(File(ensureSaveDir(), "$targetDirPath${it.name}"), it, false) }
        }
    }

    // ファイルを移動するメソッド (コピー後move元のファイルを削除する)
    fun moveFile(targetJson: JsonFileTarget, originPath: String) {
        // originPath is relative to saveDir; for example originPath old with FAVORITE_LINES
        // resolves to saveDir/old/favoriteLines.json, which is moved to
        // saveDir/favoriteLines.json.
        val originFile =
            File(
                ensureSaveDir(),
                "$originPath${File.separator}${targetJson.filePath}"
            )
        copyFile(File(ensureSaveDir(), targetJson.filePath), originFile, true)
    }

    /**
     * ファイル存在チェックメソッド
     */
    fun hasFile(target: TargetListJson): Boolean = File(saveDir, target.filePath).exists()

    /**
     * The lookup over values() always matches the argument itself; javaObjectType turns Int into
     * Integer so it can serve as a generic type argument. A missing or bad file yields an empty
     * list, and elements are not checked against T.
     */
    fun <T> loadList(targetJson: TargetListJson): List<T> =
        TargetListJson.values().firstOrNull { it == targetJson }?.let {
            readObject(Types.newParameterizedType(kotlin.collections.List::class.java, it.modelClass.javaObjectType), it.filePath) as List<T>?
        } ?: emptyList()

    /**
     * For SHOW_CAMPAIGN_HISTORY the Moshi type is Map<Integer, String>; a null read becomes an
     * empty map.
     */
    fun loadMap(targetJson: TargetMapJson): Map<Any?, Any?> =
        TargetMapJson.values().firstOrNull { it == targetJson }?.let {
            @Suppress("UNCHECKED_CAST")
            readObject(Types.newParameterizedType(Map::class.java, it.keyModelClass.javaObjectType, it.valueModalClass.javaObjectType), it.filePath) as Map<Any?, Any?>?
        } ?: emptyMap()

    /**
     * Reads dirPath/version/fileName, e.g. trainLocation/screenDefMaster/3/a.json for
     * SCREEN_DEF_MASTER with version 3; a missing or unparsable file gives null, passed on through
     * the unchecked cast.
     */
    fun <T> loadFromDir(targetJson: TargetDir, version: String, fileName: String): T =
        TargetDir.values().firstOrNull { it == targetJson }?.let {
            readObject(it.modelClass.java, "${targetJson.dirPath}/$version/$fileName")
        } as T

    /**
     * The result is typed Any?, so the caller must cast it to the class named by modelClass; null
     * means missing or unparsable.
     */
    fun loadObject(targetJson: TargetObjectJson): Any? =
        TargetObjectJson.values().firstOrNull { it == targetJson }?.let {
            readObject(it.modelClass.java, it.filePath)
        }

    /**
     * Serializes with the enum's model class as the Moshi type and replaces the file named by
     * filePath.
     */
    fun saveObject(target: TargetObjectJson, data: Any?) = writeJson(target.modelClass.java, data, target.filePath)

    /**
     * Uses the same List<modelClass> type that loadList reads back, so a file written here parses
     * there.
     */
    fun saveList(target: TargetListJson, list: List<*>) = writeJson(Types.newParameterizedType(kotlin.collections.List::class.java, target.modelClass.javaObjectType), list, target.filePath)

    fun saveMap(target: TargetMapJson, map: Map<*, *>) = writeJson(Types.newParameterizedType(Map::class.java, target.keyModelClass.javaObjectType, target.valueModalClass.javaObjectType), map, target.filePath)

    /**
     * Each constant pairs a file relative to saveDir with its element type; implementing
     * JsonFileTarget lets moveFile accept it.
     */
    enum class TargetListJson(override val filePath: String, val modelClass: KClass<*>) : JsonFileTarget {
        TRAIN_LOCATION_HISTORY("trainLocationHistory.json", RailwayLineInformation::class),
        FAVORITE_LINES("favoriteLines.json", RailwayLineInformation::class),
        ROUTE_SEARCH_CANDIDATE_ROUTE_POINTS("routeSearchCandidateRoutePoints.json", RoutePoint::class),
        STATION_INFO_CANDIDATE_ROUTE_POINTS("stationInfoCandidateRoutePoints.json", RoutePoint::class),
        MY_FAVORITE_LINES("myFavoriteLines.json", MyFavoriteLineSetting::class),
        TRAIN_LOCATION_KIND_TYPE("trainLocationKindType.json", OSTrainLocationKindType::class),
        VIEW_MORE_FAVORITE_ITEMS("viewMoreFavoriteItems.json", Int::class)
    }

    /**
     * Not a JsonFileTarget, so moveFile cannot move these files.
     */
    enum class TargetMapJson(
        val filePath: String,
        val keyModelClass: KClass<*>,
        val valueModalClass: KClass<*>
    ) {
        SHOW_CAMPAIGN_HISTORY("showCampaignHistory.json", Int::class, String::class)
    }

    /**
     * dirPath is a prefix under saveDir; loadFromDir and copyJsonFiles add a version subfolder
     * beneath it.
     */
    enum class TargetDir(val dirPath: String, val modelClass: KClass<*>) {
        SCREEN_DEF_MASTER("trainLocation/screenDefMaster", ScreenDefMaster::class),
        PARTS("trainLocation/parts", Unit::class)
    }

    /**
     * Each constant names a single-object file and the model Moshi parses it as.
     */
    enum class TargetObjectJson(override val filePath: String, val modelClass: KClass<*>) : JsonFileTarget {
        VIEW_MORE("androidViewMore.json", ViewMoreData::class),
        ROUTE_SEARCH_HISTORY("routeSearchHistory.json", RouteSearchHistory::class),
        ROUTE_SEARCH_FAVORITE("routeSearchFavorite.json", RouteSearchFavorite::class)
    }

    /**
     * Common view of TargetListJson and TargetObjectJson, giving moveFile the file path relative
     * to saveDir.
     */
    interface JsonFileTarget {
        val filePath: String
    }
}
