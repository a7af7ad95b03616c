/*
 * Wraps LowerUserApi so callers can query and add lower-level users through suspend calls that
 * each map to exactly one service request. Nothing is cached or shared between calls. The request
 * entities reach the service in three different shapes: as the result of getParams(), as the
 * params property, or as the entity object itself. Callers must pick the matching entity type for
 * each method.
 */
package app.data.repository

import app.api.LowerUserApi
import org.json.JSONObject
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerBetListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerStatListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUserCountEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersAddEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserCountEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerBetListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerReportListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerStatListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerUsersListEntity

class PopularizeLowerRepository(private val popularizeLowerService: LowerUserApi) {

    /**
     * The entity's getParams() output is the whole request; the response comes back unmodified.
     */
    suspend fun betList(entity: RequestUserLowerBetListEntity): ResponseUserLowerBetListEntity {
        return popularizeLowerService.getLowerBetList(entity.getParams())
    }

    suspend fun reportList(entity: RequestUserLowerStatListEntity): ResponseUserLowerReportListEntity {
        return popularizeLowerService.getLowerReportList(entity.getParams())
    }

    /**
     * The same type value is sent twice, once as its own argument and once inside the JSON body
     * under the "type" key, so for type 2 the body is {"type":2}.
     */
    suspend fun stat(type:Int): ResponseUserLowerStatListEntity {
        return popularizeLowerService.getLowerStatList(type, JSONObject().apply {
            put("type", type)
        })
    }

    /**
     * Here the entity object itself is handed to the service rather than a parameter map,
     * alongside the separate type argument.
     */
    suspend fun userCount(type: Int,entity: RequestUserLowerUserCountEntity): ResponseUserCountEntity {
        return popularizeLowerService.getLowerUserCount(type, entity)
    }

    /**
     * Reads the params property instead of calling getParams(); the result is typed Any, so
     * callers get no typed response.
     */
    suspend fun usersAdd(entity: RequestUserLowerUsersAddEntity): Any {
        return popularizeLowerService.addLowerUser(entity.params)
    }

    suspend fun usersList(entity: RequestUserLowerUsersListEntity): ResponseUserLowerUsersListEntity {
        return popularizeLowerService.getLowerUserList(entity.params)
    }
}
