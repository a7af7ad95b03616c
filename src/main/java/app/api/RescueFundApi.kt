/*
 * Retrofit calls for applying to the rescue fund, reading its info by activity id, and reading the
 * user's profit info; each takes a string map or a path value.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.DranoDorApplyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.DranoDorUserProfitInfo
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RescueFundApi {

    /**
     * These paths have no leading slash, so they are appended to the base URL's own path.
     */
    @POST("api/front/activity/rescueFund/apply")
    suspend fun applyRescueFund(
        @Body body: Map<String, String>
    ): DranoDorApplyOutput

    @GET("api/front/activity/getRescueFundInfo/{activityId}")
    suspend fun getRescueFundInfo(
        @Path("activityId") activityId: String
    ): RescueFundOutput

    @POST("api/front/activity/getUserProfitInfo")
    suspend fun getUserProfitInfo(
        @Body body: Map<String, String>
    ): DranoDorUserProfitInfo
}
