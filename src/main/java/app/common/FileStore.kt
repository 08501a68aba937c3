/*
 * Loads bundled JSON list assets, decrypting them except in debug builds. The file name selects
 * which of two model types the list is parsed into. When the configured locale value is "debug",
 * readList also re-serialises the parsed list, encrypts it and writes it to saveDir through
 * writeList. Asset, decryption and malformed-JSON failures end in an empty list, and write
 * failures are dropped silently.
 */
package app.common

import android.content.res.AssetManager

import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import app.config.AppInfo

import java.io.File
import java.lang.reflect.Type

import jp.co.evvario.jreastapp.common.json.RoutePointTypeAdapter
import jp.co.evvario.jreastapp.common.json.ZonedDateTimeAdapter
import jp.co.evvario.jreastapp.common.operationstatus.OSSectionCodeTypeAdapter
import jp.co.evvario.jreastapp.model.json.adapter.SemicolonListStringAdapter
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLineCompany
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSection

import util.CryptoUtil
import util.OkioUtil

/**
 * 暗号化したjsonファイルを扱う
 */
class FileStore constructor(
    private val saveDir: File,
    private val okioUtil: OkioUtil,
    private val assetManager: AssetManager,
    private val cryptoUtil: CryptoUtil,
    private val buildConfigProvider: AppInfo
) {

    /**
     * jsonファイルから読み込み
     * @param filePath 読み込むファイル名
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> readList(filePath: String): List<T> {

        // The whole asset is read as text first. It is decrypted only when isDebugBuild is false;
        // otherwise it is used as stored.
        val stringInfoString = try {
            val str = assetManager.open(filePath)
                .reader(Charsets.UTF_8).use { it.readText() }

            if (!buildConfigProvider.isDebugBuild()) {
                // release以外の場合は暗号化していないためスキップ
                cryptoUtil.decrypt(str)
            } else {
                str
            }
        } catch (e: Exception) {
            // 復号化ミスやアセット読み込みなど
            return emptyList<T>()
        }

        // Only a JsonEncodingException from parsing is turned into an empty list here.
        try {
            // The caller's T must match the class chosen here, because the cast is unchecked. Any
            // other file name gives an empty list.
            return if (filePath == "OsRailwayList.json") {

                val dataList = parseList<T>(OSDataSection::class.java, stringInfoString)
                if (buildConfigProvider.getLocale() == "debug") {
                    // Writes only when getLocale() returns the literal "debug". Errors during
                    // serialising and writing are caught inside writeList.
                    writeList("OsRailwayList.json", OSDataSection::class.java, dataList)
                }
                dataList
            } else if (filePath == "FavoriteLines.json") {
                val dataList = parseList<T>(FavoriteLineCompany::class.java, stringInfoString)
                if (buildConfigProvider.getLocale() == "debug") {
                    writeList("FavoriteLines.json", FavoriteLineCompany::class.java, dataList)
                }
                dataList
            } else {
                emptyList()
            }
        } catch (e: JsonEncodingException) {
            // パースミス
            return emptyList<T>()
        }
    }

    /**
     * jsonデータを暗号化してファイルに保存する
     * @param fileName ファイル名
     * @param type リストの要素の型
     * @param list 保存するデータ
     */
    fun <T> writeList(fileName: String, type: Type, list: List<T>) {
        val dir = ensureSaveDir()
        val file = File(dir, fileName)
        val sink = okioUtil.sink(file)
        try {
            val jsonStr = toJsonString(type, list)
            // The JSON is encrypted before writing, matching the decryption readList applies to
            // non-debug assets.
            sink.writeUtf8(cryptoUtil.encrypt(jsonStr))
            sink.flush()
        } catch (e: Exception) {
        } finally {
            // Closing in finally releases the sink even when serialising or encryption throws.
            sink.close()
        }
    }
    /**
     * 規定の保存先
     */
    private fun ensureSaveDir(): File {
        val dir = saveDir
        if (!dir.exists()) {
            // mkdir creates only the last directory, so a missing parent leaves the directory
            // absent.
            dir.mkdir()
        }
        return dir
    }

    /**
     * jsonデータから変換
     * @param type リストの要素の型
     * @param json jsonデータ
     */
    private fun <T> parseList(type: Type, json: String): List<T> {
        if (json.isEmpty()) {
            return emptyList()
        }
        val factory = KotlinJsonAdapterFactory()
        // The custom adapters are added before the reflective factory, so Moshi consults them
        // first for their types.
        val moshi = Moshi.Builder()
            .add(ZonedDateTimeAdapter())
            .add(RoutePointTypeAdapter())
            .add(OSSectionCodeTypeAdapter())
            .add(SemicolonListStringAdapter())
            .add(factory)
            .build()
        val moshiJsonAdapter = moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type))
        // A JSON null literal also becomes an empty list.
        return moshiJsonAdapter.fromJson(json) ?: emptyList()
    }

    /**
     * データをjsonに変換
     * @param type リストの要素の型
     * @param list データ
     */
    private fun <T> toJsonString(type: Type, list: List<T>): String {
        val factory = KotlinJsonAdapterFactory()
        // Only the reflective factory is registered here, without the custom adapters that
        // parseList uses.
        val moshi = Moshi.Builder().add(factory).build()
        val adapter = moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type))
        return adapter.toJson(list)
    }
}
