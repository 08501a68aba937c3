/*
 * Fetches train location data, version info and zip archives from one of three back ends, chosen
 * by the stored train location server setting. Each public call reads the setting afresh, so a
 * change takes effect on the next request. Production and staging requests go through the matching
 * Retrofit API with the user id and a fixed User-Agent header. Any other setting uses the blob
 * API, which takes no user headers. Only getTrainLocation treats the operator settings differently
 * from the common ones, and it does so by file name.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation

import java.util.zip.ZipInputStream

import jp.co.evvario.jreastapp.common.feature.TrainLocationServerSettings
import jp.co.evvario.jreastapp.common.repository.BlobApi
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocation
import jp.co.evvario.jreastapp.model.operationstatus.model.TrainLocationVersions
import logging.AppLogger
import okhttp3.ResponseBody
import retrofit2.Response

class NetworkTrainLocationRepository(
    private val blobApi: BlobApi,
    private val trainLocationStagingApi: TrainLocationStagingApi,
    private val trainLocationProductionApi: TrainLocationProductionApi,
    private val userInformationRepository: UserInformationRepository,
    private val userSettingsRepository: UserSettingsStore,
) {

    companion object {
        /**
         * Built once, when the companion is first used: a percent-encoded prefix, a semicolon,
         * then the JVM http.agent property. If that property is null, the string template inserts
         * the text null.
         */
        private val USER_AGENT = "JR%E6%9D%B1%E6%97%A5%E6%9C%AC%E3%82%A2%E3%83%97%E3%83%AA; ${SystemProperties.getSystemProperty("http.agent")}"

        fun getUserAgent(): String {
            return USER_AGENT
        }
    }

    /**
     * 列車位置情報のzipデータを取得します。
     *
     * @param zipPath ファイルパス
     * @return Response<ResponseBody>
     */
    private suspend fun fetchZipResponse(zipPath: String): Response<ResponseBody> {
        // Operator and common settings share the zip request, so the same zipPath goes to either
        // server; only the setting value picks production or staging.
        return when (userSettingsRepository.getTrainLocationServer()) {
            // 運行会社用本番サーバーも共通の設定
            TrainLocationServerSettings.PRODUCTION_OPERATOR,
            TrainLocationServerSettings.PRODUCTION,
            -> trainLocationProductionApi.getTrainLocationZip(
                zipPath, userInformationRepository.getUserId(), USER_AGENT
            )

            // 運行会社用検証サーバーも共通の設定
            TrainLocationServerSettings.STAGING_OPERATOR,
            TrainLocationServerSettings.STAGING,
            -> trainLocationStagingApi.getTrainLocationZip(
                zipPath, userInformationRepository.getUserId(), USER_AGENT
            )

            else -> blobApi.getTrainLocationZip(zipPath)
        }
    }

    /**
     * 列車位置情報を取得します。
     *
     * @param id ID
     * @param prefix パスのプレフィックス
     * @return TrainLocation
     */
    suspend fun getTrainLocation(
        id: String,
        prefix: String,
    ): TrainLocation {
        // Operator settings read a separate file. With prefix "loc/" and id "42", common settings
        // request loc/train_42.json and operator settings request loc/train_forOperator_42.json.
        // The blob branch gets id and prefix unjoined.
        return when (userSettingsRepository.getTrainLocationServer()) {
            // 本番サーバーから列車位置情報 共通URLsより取得
            TrainLocationServerSettings.PRODUCTION -> trainLocationProductionApi.getTrainLocation(
                "${prefix}train_${id}.json",
                userInformationRepository.getUserId(),
                USER_AGENT
            )

            // 本番サーバーから列車位置情報 運行会社用URLsより取得
            TrainLocationServerSettings.PRODUCTION_OPERATOR -> trainLocationProductionApi.getTrainLocation(
                "${prefix}train_forOperator_${id}.json",
                userInformationRepository.getUserId(),
                USER_AGENT
            )

            // 検証サーバーから列車位置情報 共通URLsより取得
            TrainLocationServerSettings.STAGING -> trainLocationStagingApi.getTrainLocation(
                "${prefix}train_${id}.json",
                userInformationRepository.getUserId(),
                USER_AGENT
            )

            // 検証サーバーから列車位置情報 運行会社用URLsより取得
            TrainLocationServerSettings.STAGING_OPERATOR -> trainLocationStagingApi.getTrainLocation(
                "${prefix}train_forOperator_${id}.json",
                userInformationRepository.getUserId(),
                USER_AGENT
            )

            else -> blobApi.getTrainLocation(id, prefix)
        }
    }

    /**
     * 列車位置情報サーバーからバージョンを取得します.
     *
     * @return TrainLocationVersions
     */
    suspend fun getVersions(): TrainLocationVersions {
        // Version info sits at version/version.json on both the production and staging servers,
        // for common and operator settings alike.
        return when (userSettingsRepository.getTrainLocationServer()) {
            // 運行会社用本番サーバーも共通の設定とする
            TrainLocationServerSettings.PRODUCTION,
            TrainLocationServerSettings.PRODUCTION_OPERATOR,
            -> trainLocationProductionApi.getVersions(
                "version/version.json",
                userInformationRepository.getUserId(),
                USER_AGENT
            )

            // 運行会社用検証サーバーも共通設定
            TrainLocationServerSettings.STAGING,
            TrainLocationServerSettings.STAGING_OPERATOR,
            -> trainLocationStagingApi.getVersions(
                "version/version.json",
                userInformationRepository.getUserId(),
                USER_AGENT
            )

            else -> blobApi.getVersions()
        }
    }

    /**
     * 列車位置情報のzipファイルを取得します。
     *
     * @param zipPath ファイルパス
     * @return ZipInputStream
     */
    suspend fun getZipFile(zipPath: String): ZipInputStream {
        AppLogger.tag("NetworkNativeTrainLocationRepository").log(zipPath)
        val response = fetchZipResponse(zipPath)
        // The body stream is wrapped as it is, so zip entries are read from the network as the
        // caller iterates them. Closing the returned stream closes the response body.
        val stream = response.body()?.byteStream()
        return ZipInputStream(stream)
    }
}
