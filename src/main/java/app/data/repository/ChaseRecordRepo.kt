/*
 * Wraps the chase API so callers can list chase records, load one record's detail, and cancel
 * either a whole chase or a single chased bet. Each method turns its numeric or parameter-object
 * arguments into strings. Where the API takes a body, each method sends a new empty JSON object.
 * Every method returns the API's result directly, with no mapping.
 */
package app.data.repository

import org.json.JSONObject
import app.api.ChaseApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseRecordInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseRecordDetailOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseRecordOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.chase_record_detail.ChaseRecordDetailAdapter

class ChaseRecordRepo(private val chaseRecordService: ChaseApi) {
    suspend fun getChaseList(input: ChaseRecordInput): ChaseRecordOutput {
        return chaseRecordService.queryChaseList(input)
    }

    suspend fun chaseDetail(
        id: Long
    ): ChaseRecordDetailOutput {
        // The Long id is sent as its decimal string, so 42 becomes "42".
        return chaseRecordService.getChaseDetail(id.toString(), JSONObject())
    }

    suspend fun chasingCancel(
        chaseId: Int
    ): BaseResponseData {
        // This call cancels by chase id alone, while chaseCancel below identifies the bet by its
        // uniqNo and turnDate pair.
        return chaseRecordService.cancelChase(chaseId.toString(), JSONObject())
    }

    suspend fun chaseCancel(
        params: ChaseRecordDetailAdapter.ChaseCancelParams
    ): BaseResponseData {
        return chaseRecordService.cancelChaseBet(
            uniqNo = params.uniqNo.toString(),
            turnDate = params.turnDate.toString(),
            jsonObject = JSONObject()
        )
    }
}
