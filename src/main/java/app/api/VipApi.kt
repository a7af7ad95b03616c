/*
 * Declares the VIP calls: reading the config, the VIP info and the SytaZo entries, and applying
 * for one award by id. The config and info calls share QueryVipInfoOutput.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.QueryVipInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SytaZoOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

interface VipApi {
    /**
     * The awardId path value is URL-encoded as one segment.
     */
    @POST("/api/front/vip/applyAward/{awardId}")
    suspend fun applySytaZo(@Path("awardId") path: String): BaseResponseData

    @GET("/api/front/vip/queryConfig")
    suspend fun queryVipConfig(): QueryVipInfoOutput

    @GET("/api/front/vip/querySytaZo")
    suspend fun querySytaZo(): SytaZoOutput

    @GET("/api/front/vip/queryVipInfo")
    suspend fun queryVipInfo(): QueryVipInfoOutput
}
