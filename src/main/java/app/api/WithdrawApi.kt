/*
 * Declares the withdrawal calls under /api/front/userwithdraw, each posted with a map body. Adding
 * a withdrawal and reading types or activity use String? values, while the totals and the history
 * list use Int values.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.HistoryResultOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserWdActivityOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UwTypeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.WithdrawAddOutput
import retrofit2.http.Body
import retrofit2.http.POST

interface WithdrawApi {
    /**
     * A null value in the body map goes to the converter as it is; whether it is sent as null or
     * dropped depends on that converter.
     */
    @POST("/api/front/userwithdraw/add")
    suspend fun addWithdraw(@Body body: Map<String, String?>): WithdrawAddOutput

    @POST("/api/front/userwithdraw/getUwType")
    suspend fun getUwType(@Body body: Map<String, String?>): UwTypeOutput

    @POST("/api/front/userwithdraw/total")
    suspend fun getWithdrawTotal(@Body body: Map<String, Int>): HistoryResultOutput

    @POST("/api/front/userwithdraw/getUserWdActivity")
    suspend fun getUserWdActivity(@Body body: Map<String, String?>): UserWdActivityOutput

    @POST("/api/front/userwithdraw/list")
    suspend fun queryWithdrawList(@Body body: Map<String, Int>): MoneyHistoryOutput
}
