/*
 * Declares two GETs for odds and quota data, a normal path and a guest path, both parsed into
 * OddsAndQuotaOutput.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaOutput
import retrofit2.http.GET

interface OddsQuotaApi {
    /**
     * 获取支持游戏列表
     */
    @GET("/api/front/oddsquota/allV2")
    suspend fun getOddsAndQuota(): OddsAndQuotaOutput

    @GET("/api/front/oddsquota/guest/allV2")
    suspend fun getGuestOddsAndQuota(): OddsAndQuotaOutput
}
