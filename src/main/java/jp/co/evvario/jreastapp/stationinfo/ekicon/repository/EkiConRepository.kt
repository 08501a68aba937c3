/*
 * Wraps the EkiCon API calls and passes the EKICON_PRODUCTION feature flag state with every
 * request. getStationListInfo checks the HTTP status, while getShopInfo returns the API result as
 * is.
 */
package jp.co.evvario.jreastapp.stationinfo.ekicon.repository

import java.net.HttpURLConnection
import jp.co.evvario.jreastapp.common.exception.EkiConException
import jp.co.evvario.jreastapp.common.feature.FeatureFlag
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConApi

/**
 * エキコン API通信
 */
class EkiConRepository(
    private val ekiConApi: EkiConApi,
    private val featureSettingsRepository: FeatureFlagStore,
) {

    @Throws(EkiConException::class)
    suspend fun getStationListInfo(code: String) =
        ekiConApi
            .getShopListInfo(
                code,
                featureSettingsRepository.isEnabled(FeatureFlag.EKICON_PRODUCTION)
            ).let {
                // Example: a 204 reply throws EkiConException(204), so callers can tell "no
                // content" apart from other failures. A 200 reply with a null body, or any other
                // status, throws a plain Exception.
                when (it.code()) {
                    HttpURLConnection.HTTP_NO_CONTENT -> throw EkiConException(
                        it.code()
                    )
                    HttpURLConnection.HTTP_OK -> it.body() ?: throw Exception()
                    else -> throw Exception()
                }
            }

    /**
     * No status check here; the caller receives the raw result of getShopInfo.
     */
    suspend fun getShopInfo(shopId: Int) =
        ekiConApi.getShopInfo(shopId, featureSettingsRepository.isEnabled(FeatureFlag.EKICON_PRODUCTION))
}
