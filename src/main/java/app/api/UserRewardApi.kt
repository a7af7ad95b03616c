/*
 * Lists follow-bet rewards and red packets with an Int-valued map body, and both decode as
 * MoneyHistoryOutput. It also reads withdrawal check data from the userwithdraw path.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserRewardApi {
    @POST("/api/front/user/userFollowBetReward/list")
    suspend fun queryFollowRewardList(@Body body: Map<String, Int>): MoneyHistoryOutput

    @POST("/api/front/user/userPacket/list")
    suspend fun queryPacketList(@Body body: Map<String, Int>): MoneyHistoryOutput

    @GET("/api/front/userwithdraw/getUwCheck")
    suspend fun getWithdrawCheck(): UserCommissionListOutput
}
