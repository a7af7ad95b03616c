/*
 * Builds the JSON request body for lower-level betting statistics. Each setter puts one key into a
 * shared JSONObject and returns this so calls can be chained. getParams returns that same live
 * object.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import org.json.JSONException
import org.json.JSONObject

/**
下级投注统计的请求参数
参数名称	类型	参数说明
userName	String	用户账号
gameId	Int	游戏id
reportType	Int	报表类型
type	Int	用户类型
code	String	代码
page	Int	当前页数
pageSize	Int	条数
settleType	Int	状态
* */
class RequestUserLowerStatListEntity {
    /**
     * This single JSONObject holds every parameter, and all setters write into it.
     */
    private val params = JSONObject()

    /**
     * This returns the same object, not a copy, so setters called later still change it.
     */
    fun getParams(): JSONObject {
        return params
    }
    fun setUserName(userName: String?) : RequestUserLowerStatListEntity {
        // Passing null removes the key instead of storing a JSON null.
        params.put("userName", userName)
        return this
    }
    @Throws(JSONException::class)
    fun setGameId(gameId: Int?) : RequestUserLowerStatListEntity {
        // The nullable Int goes through the Object overload of put, so null drops gameId from the
        // body.
        params.put("gameId", gameId)
        return this
    }
    fun setReportType(reportType: Int?) : RequestUserLowerStatListEntity {
        params.put("reportType", reportType)
        return this
    }
    fun setType(type: Int?) : RequestUserLowerStatListEntity {
        params.put("type", type)
        return this
    }
    @Throws(JSONException::class)
    fun setCode(code: String?) : RequestUserLowerStatListEntity {
        params.put("code", code)
        return this
    }
    fun setPage(page: Int?) : RequestUserLowerStatListEntity {
        params.put("page", page)
        return this
    }
    fun setPageSize(pageSize: Int?) : RequestUserLowerStatListEntity {
        params.put("pageSize", pageSize)
        return this
    }

    @Throws(JSONException::class)
    fun setSettleType(settleType: Int?) : RequestUserLowerStatListEntity {
        // Like the other setters, a null settleType removes the key.
        params.put("settleType", settleType)
        return this
    }
}
