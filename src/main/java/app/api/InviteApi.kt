/*
 * Declares the invite and rebate POST calls. Most take a JSONObject body built by the caller, plus
 * an id or page value in the path. The body is serialized by whatever converter the Retrofit
 * instance installs, so the fields sent are chosen by callers, not here.
 */
package app.api

import org.json.JSONObject

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameCateEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameRebate
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteRebateEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserMemberRebateEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Path values are plain strings put into the URL. For example, getInviteList("2", body) posts to
 * /api/front/user/invite/list/2, and getInviteGameRebate puts gameId in the path while filters
 * travel in the body.
 */
interface InviteApi {
    /**
     * 获取游戏分类
     */
    @POST("/api/front/user/invite/getGameCate")
    suspend fun getInviteGameCategories(@Body request: JSONObject): ResponseUserInviteGameCateEntity

    /**
     * 获取分类详情
     */
    @POST("/api/front/user/invite/getGameRebate/{gameId}")
    suspend fun getInviteGameRebate(
        @Path("gameId") gameId: String,
        @Body request: JSONObject,
    ): ResponseUserInviteGameRebate

    /**
     * Returns Any, so the response body is not mapped to a typed model. Callers get only success
     * or an exception.
     */
    @POST("/api/front/user/invite/save/{userId}")
    suspend fun saveInvite(
        @Path("userId") userId: String,
        @Body request: RequestUserInviteSaveEntity,
    ): Any

    /**
     * 获取邀请列表
     */
    @POST("/api/front/user/invite/list/{index}")
    suspend fun getInviteList(
        @Path("index") index: String,
        @Body request: JSONObject,
    ): ResponseUserInviteListEntity

    /**
     * 获取邀请详情
     */
    @POST("/api/front/user/invite/getUserRebate/{userId}")
    suspend fun getInviteRebate(
        @Path("userId") userId: String,
        @Body request: JSONObject,
    ): ResponseUserInviteRebateEntity

    /**
     * Posts to the same path, with the same kinds of arguments, as getInviteRebate. Only the model
     * the reply is parsed into differs, so the method the caller picks decides which fields it can
     * read.
     */
    @POST("/api/front/user/invite/getUserRebate/{userId}")
    suspend fun getMemberRebate(
        @Path("userId") userId: String,
        @Body requestBody: JSONObject,
    ): ResponseUserMemberRebateEntity
}
