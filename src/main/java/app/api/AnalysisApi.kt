package app.api

import lanbezo.zywx.wbpalmstar.uex11818.network.request.GetAnalysisRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis.AnalysisResultOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Analysis API
 */
interface AnalysisApi {

    /**
     * 统计分析
     * POST /api/front/lottery/getAnalysisResult.do
     */
    @POST("/api/front/lottery/getAnalysisResult.do")
    suspend fun getAnalysisResult(
        @Body getAnalysisRequest: GetAnalysisRequest
    ): Response<AnalysisResultOutput>
}
