/*
 * Wraps the chase endpoints: listing records with a typed input, fetching one chase's detail, and
 * cancelling either a whole chase or one bet identified by uniqNo and turnDate. Identifiers travel
 * in the path while a JSONObject body is still posted. Each call returns the decoded body or
 * throws HttpException on a non-2xx status.
 */
package app.api

import org.json.JSONObject
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseRecordInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseRecordDetailOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseRecordOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.POST

interface ChaseApi {
    @POST("/api/front/chase/detail/{chaseId}")
    suspend fun getChaseDetail(
        @Path("chaseId") chaseId: String,
        @Body jsonObject: JSONObject
    ): ChaseRecordDetailOutput

    /**
     * Both path values are URL-encoded as single segments, so a turnDate that contains slashes
     * still stays one segment.
     */
    @POST("/api/front/chase/cancel/bet/{uniqNo}/{turnDate}")
    suspend fun cancelChaseBet(
        @Path("uniqNo") uniqNo: String,
        @Path("turnDate") turnDate: String,
        @Body jsonObject: JSONObject
    ): BaseResponseData

    @POST("/api/front/chase/list")
    suspend fun queryChaseList(@Body body: ChaseRecordInput): ChaseRecordOutput

    @POST("/api/front/chase/cancel/{chaseId}")
    suspend fun cancelChase(
        @Path("chaseId") chaseId: String,
        @Body jsonObject: JSONObject
    ): BaseResponseData
}
