/*
 * Declares the downline calls under /api/front/user/invite for bet, report, user and stat lists,
 * adding a user, and counting users. Most send a JSONObject body built by the caller. The stat
 * list adds an Int type segment, and the count call takes an Int userId plus a typed request
 * entity.
 */
package app.api

import org.json.JSONObject

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUserCountEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserCountEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerBetListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerReportListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerStatListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerUsersListEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * addLowerUser returns Any, so its reply is not mapped to a model, and callers only see success or
 * an exception. Int path values become segments by toString. For example, getLowerUserCount(7,
 * body) posts to /api/front/user/invite/sub/userCount/7.
 */
interface LowerUserApi {
    /**
     * 获取下级投注列表
     */
    @POST("/api/front/user/invite/sub/bet")
    suspend fun getLowerBetList(@Body body: JSONObject): ResponseUserLowerBetListEntity

    /**
     * 获取下级返利报表
     */
    @POST("/api/front/user/invite/sub/report")
    suspend fun getLowerReportList(@Body body: JSONObject): ResponseUserLowerReportListEntity

    /**
     * 添加下级用户
     * invite/sub/addUser
     */
    @POST("/api/front/user/invite/sub/addUser")
    suspend fun addLowerUser(@Body body: JSONObject): Any

    /**
     * 获取下级用户列表
     */
    @POST("/api/front/user/invite/sub/user")
    suspend fun getLowerUserList(@Body body: JSONObject): ResponseUserLowerUsersListEntity

    /**
     * 获取下级统计列表
     */
    @POST("/api/front/user/invite/index/{type}")
    suspend fun getLowerStatList(
        @Path("type") type: Int,
        @Body body: JSONObject,
    ): ResponseUserLowerStatListEntity

    /**
     * 获取下级用户数量
     */
    @POST("/api/front/user/invite/sub/userCount/{userId}")
    suspend fun getLowerUserCount(
        @Path("userId") userId: Int,
        @Body body: RequestUserLowerUserCountEntity,
    ): ResponseUserCountEntity
}
