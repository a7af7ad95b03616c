/*
 * Posts an analysis request as the body and returns the raw Retrofit Response carrying the
 * analysis result.
 */
package api.lottery

import lanbezo.zywx.wbpalmstar.uex11818.network.request.GetAnalysisRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis.AnalysisResultOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalysisApi {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @POST("/api/front/lottery/getAnalysisResult.do")
    suspend fun getAnalysisResult(@Body body: GetAnalysisRequest): Response<AnalysisResultOutput>
}
