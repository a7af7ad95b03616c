package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import org.json.JSONObject

/**
获取邀请列表的请求参数，以 JSON 请求体提交
参数名称	类型	参数说明
page	Int	第 几 页
pageSize	Int	每页条数
* */
class RequestUserInvitePageEntity {
    /**
     * The setters change this one object and return this for chaining. getParams hands back the
     * same object.
     */
    private val params = JSONObject()

    fun getParams(): JSONObject {
        return params
    }
    /**
     * With org.json, putting null removes the key, so passing null leaves page out of the body.
     */
    fun setPage(page: Int?) : RequestUserInvitePageEntity {
        params.put("page", page)
        return this
    }
    
    fun setPageSize(pageSize: Int?) : RequestUserInvitePageEntity {
        params.put("pageSize", pageSize)
        return this
    }

}
