/*
 * Declares the feedback calls. Save, reply and list take a free-form map body that the configured
 * converter serializes, while detail fetches one item by its path id; list and detail both decode
 * into UserFeedbackData.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

interface FeedbackApi {
    @POST("/api/front/feedback/reply")
    suspend fun replyFeedback(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @POST("/api/front/feedback/querylist")
    suspend fun queryFeedbackList(@Body body: Map<String, @JvmSuppressWildcards Any?>): UserFeedbackData

    @GET("/api/front/feedback/querydetail/{id}")
    suspend fun getFeedbackDetail(@Path("id") id: String): UserFeedbackData

    @POST("/api/front/feedback/save")
    suspend fun saveFeedback(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData
}
