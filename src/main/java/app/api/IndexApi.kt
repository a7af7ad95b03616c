/*
 * Declares the home-page GET calls for IP availability, category info, reward and gaming records,
 * plus one combined call keyed by system type and user id. Each returns its parsed body, and a
 * non-2xx reply throws.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.IndexRewardRecordData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.IndexAllOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.IndexGamingRecordData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RealCateInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.CurrentIpAvailabilityData
import retrofit2.http.GET
import retrofit2.http.Path

interface IndexApi {

    @GET("/api/front/index/getIsAvailableCountryIp")
    suspend fun getCountryIpAvailability(): CurrentIpAvailabilityData

    @GET("/api/front/index/realCateInfo")
    suspend fun getRealCateInfo(): RealCateInfoOutput

    @GET("/api/front/index/rewardRecord")
    suspend fun getRewardRecord(): IndexRewardRecordData

    @GET("/api/front/index/gamingRecord")
    suspend fun getGamingRecord(): IndexGamingRecordData

    /**
     * Both values become path segments by toString. For example, sysType 1 and userId "42" request
     * /api/front/index/all/1/42.
     */
    @GET("/api/front/index/all/{sysType}/{userId}")
    suspend fun getIndexAll(
        @Path("sysType") sysType: Int,
        @Path("userId") userId: String,
    ): IndexAllOutput
}
