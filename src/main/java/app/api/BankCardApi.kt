package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UpdateCardDefault
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.AddUserBankCardOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Bank Card Management API
 */
interface BankCardApi {

    /**
     * 修改提款银行列表默认状态
     * POST /api/front/user/bank/updateDefaultStatus
     */
    @POST("/api/front/user/bank/updateDefaultStatus")
    suspend fun updateDefaultStatus(
        @Body updateCardDefault: UpdateCardDefault
    ): BaseResponseData



    /**
     * 添加用户银行卡信息
     * POST /api/front/user/bank/add
     */
    @POST("/api/front/user/bank/add")
    suspend fun addBankCard(@Body body: Map<String, @JvmSuppressWildcards Any?>): AddUserBankCardOutput

    /**
     * 用户删除银行卡信息
     * POST /api/front/user/bank/delete
     */
    @POST("/api/front/user/bank/delete")
    suspend fun deleteBankCard(@Body body: Map<String, String>): BaseResponseData

    /**
     * 获取我的银行列表
     * GET /api/front/user/bank/myList
     */
    @GET("/api/front/user/bank/myList")
    suspend fun getMyBankList(): UserUwListOutput


}
