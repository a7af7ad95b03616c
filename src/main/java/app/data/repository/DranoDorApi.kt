/*
 * Reads, applies for and queries profit info for the rescue-fund activity named by activityId. The
 * info lookup passes the id directly, while the apply and profit calls wrap it in a one-entry map
 * under the key activityId.
 */
package app.data.repository

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.DranoDorApplyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.DranoDorUserProfitInfo
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput
import app.api.RescueFundApi

class DranoDorApi(private val service: RescueFundApi) {
    suspend fun getRescueFundInfo(activityId: String): RescueFundOutput{
        return service.getRescueFundInfo(activityId)
    }
    suspend fun applyDranoDor(activityId: String): DranoDorApplyOutput {
        return service.applyRescueFund(mapOf("activityId" to activityId))
    }
    suspend fun getUserProfitInfo(activityId: String): DranoDorUserProfitInfo {
        return service.getUserProfitInfo(mapOf("activityId" to activityId))
    }
}
