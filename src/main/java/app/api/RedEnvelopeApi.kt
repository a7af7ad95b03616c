/*
 * Declares the red-envelope rain calls: one GET for the current rain info, and one that grabs an
 * envelope by the id placed in the path.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GrabRedEnpOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedEnpRainInfoOutput
import retrofit2.http.GET
import retrofit2.http.Path

interface RedEnvelopeApi {
    /**
     * 获取红包雨信息
     */
    @GET("/api/front/redenp/rain/info")
    suspend fun getRedEnvelopeRainInfo(): RedEnpRainInfoOutput

    /**
     * For example, redEnpId "15" requests /api/front/redenp/rain/grab/15.
     */
    @GET("/api/front/redenp/rain/grab/{redEnpId}")
    suspend fun grabRedEnvelope(@Path("redEnpId") redEnpId: String): GrabRedEnpOutput
}
