/*
 * Builds the JSON request body for a paged, filtered list of lower-level bets. Each setter puts
 * one key into a single JSONObject and returns this, so calls can be chained in any order.
 * getParams hands out that same object, not a copy.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import org.json.JSONException
import org.json.JSONObject

/**
获取下线注单列表的请求参数
参数名称	类型	参数说明
userName	String	用户账号
code	String	代码
page	Int	当前页数
gameId	Long	游戏id
gameType	Int	游戏类型
settleType	Int	状态
type	Int	类型
pageSize	Int	条数
* */
class RequestUserLowerBetListEntity {
    /**
     * One object holds every parameter, and every setter writes into it.
     */
    private val params = JSONObject()

    /**
     * Setters called after this still change the returned object.
     */
    fun getParams(): JSONObject {
        return params
    }
    fun setUserName(userName: String?) : RequestUserLowerBetListEntity {
        // With org.json, putting a null value removes the key, so passing null leaves userName out
        // of the body.
        params.put("userName", userName)
        return this
    }
    @Throws(JSONException::class)
    fun setCode(code: String?) : RequestUserLowerBetListEntity {
        params.put("code", code)
        return this
    }
    fun setPage(page: Int?) : RequestUserLowerBetListEntity {
        params.put("page", page)
        return this
    }
    fun setPageSize(pageSize: Int?) : RequestUserLowerBetListEntity {
        params.put("pageSize", pageSize)
        return this
    }
    fun setGameId(gameId: Long?) : RequestUserLowerBetListEntity {
        // The nullable Long goes through the Object overload, so null removes gameId from the
        // body.
        params.put("gameId", gameId)
        return this
    }
    @Throws(JSONException::class)
    fun setGameType(gameType: Int) : RequestUserLowerBetListEntity {
        // The parameter is non-null, so a gameType is always stored once this is called.
        params.put("gameType", gameType)
        return this
    }
    fun setSettleType(settleType: Int?) : RequestUserLowerBetListEntity {
        params.put("settleType", settleType)
        return this
    }
    fun setType(type: Int?) : RequestUserLowerBetListEntity {
        params.put("type", type)
        return this
    }


}
