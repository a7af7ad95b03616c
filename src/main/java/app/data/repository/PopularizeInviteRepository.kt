/*
 * Forwards each invite-screen request to the injected InviteApi as a suspend call and returns the
 * service's parsed response unchanged. The class holds no state besides that service, so its
 * methods can be called in any order and from any coroutine. Some methods build a small JSONObject
 * body here, while others take their request parameters from an entity's getParams() or pass the
 * entity straight through.
 */
package app.data.repository

import app.api.InviteApi
import org.json.JSONObject
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInvitePageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameCateEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameRebate
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteRebateEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserMemberRebateEntity

class PopularizeInviteRepository(private val popularizeInviteService: InviteApi) {

    /**
     * The body is built fresh on each call and holds a single "locale" key set to an empty string,
     * with nothing else added.
     */
    suspend fun gameCate(): ResponseUserInviteGameCateEntity {
        val requestJson = JSONObject().apply {
            put("locale", "")
        }
        return popularizeInviteService.getInviteGameCategories(
            requestJson
        )
    }

    /**
     * The Int uid is converted to its decimal text before sending, so 42 goes out as "42",
     * together with an empty JSON body.
     */
    suspend fun gameRebate(uid: Int): ResponseUserInviteGameRebate {
        return popularizeInviteService.getInviteGameRebate(
            uid.toString(),JSONObject()
        )
    }

    /**
     * The first argument is always the fixed text "-1"; only the parameters produced by the
     * entity's getParams() change between calls.
     */
    suspend fun list(entity: RequestUserInvitePageEntity): ResponseUserInviteListEntity {
        return popularizeInviteService.getInviteList("-1", entity.getParams())
    }

    /**
     * Unlike gameRebate, the uid is taken as a String and passed through without conversion, with
     * an empty JSON body.
     */
    suspend fun lowerRebate(uid: String): ResponseUserMemberRebateEntity {
        return popularizeInviteService.getMemberRebate(uid, JSONObject())
    }

    suspend fun rebate(): ResponseUserInviteRebateEntity {
        return popularizeInviteService.getInviteRebate("", JSONObject())
    }

    /**
     * Because id defaults to an empty string, callers may pass only the entity by name; the Any
     * return type means callers must cast or ignore the result themselves.
     */
    suspend fun save(id: String="", entity: RequestUserInviteSaveEntity): Any {
        return popularizeInviteService.saveInvite(id, entity)
    }

}
