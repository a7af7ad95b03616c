/*
 * Forwards an analysis request to the service unchanged and returns the full ApiResult, so callers
 * see the HTTP status as well as the AnalysisResultOutput body.
 */
package app.data.repository

import retrofit2.Response as ApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.request.GetAnalysisRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis.AnalysisResultOutput
import app.api.AnalysisApi as AnalysisService

class AnalysisApi(private val analysisService: AnalysisService) {

    suspend fun getAnalysisResult(request: GetAnalysisRequest): ApiResult<AnalysisResultOutput> {
        return analysisService.getAnalysisResult(request)
    }
}
