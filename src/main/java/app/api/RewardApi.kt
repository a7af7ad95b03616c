/*
 * Declares the bonus calls: applying for an award by id, fetching promotion images for a mode
 * value, and collecting a bonus with a typed request body.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CollectPageInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TelvoTroOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PromotionOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * These paths have no leading slash, so Retrofit resolves them against the base URL's path instead
 * of replacing that path.
 */
interface RewardApi {

    /**
     * 申请红利
     */
    @POST("api/front/rewardlog/applyAward/{awardId}")
    suspend fun applyAward(
        @Path("awardId") awardId: String,
    ): BaseResponseData

    /**
     * The lang argument is sent as the "mode" query parameter. For example, lang "vi" gives
     * ?mode=vi.
     */
    @GET("api/front/activity/listimage")
    suspend fun getPromotionImages(
        @Query("mode") lang: String
    ): PromotionOutput

    /**
     * Takes a CollectPageInput body and parses into TelvoTroOutput.
     */
    @POST(" api/front/rewardlog/telvoTro")
    suspend fun collectBonus(@Body collectPageInput: CollectPageInput): TelvoTroOutput
}
