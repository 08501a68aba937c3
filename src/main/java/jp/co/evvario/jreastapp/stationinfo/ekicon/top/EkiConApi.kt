package jp.co.evvario.jreastapp.stationinfo.ekicon.top

import jp.co.evvario.jreastapp.model.stationinfo.ekicon.ShopDetailInfo
import jp.co.evvario.jreastapp.model.stationinfo.ekicon.ShopListInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * エキコン API: 駅の店舗一覧と店舗詳細。[production] が false のときは検証用のデータを求める。
 */
interface EkiConApi {
    /** 駅コード [code] の店舗一覧。204 は店舗なし。 */
    @GET("ekicon/stations/{code}/shops")
    suspend fun getShopListInfo(
        @Path("code") code: String,
        @Query("production") production: Boolean
    ): Response<ShopListInfo>

    /** 店舗 [shopId] の詳細。 */
    @GET("ekicon/shops/{shopId}")
    suspend fun getShopInfo(
        @Path("shopId") shopId: Int,
        @Query("production") production: Boolean
    ): ShopDetailInfo
}
