/*
 * Builds a paging request as a JSONObject. setPage, setPageSize and setType each put one key into
 * params and return this for chaining.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import org.json.JSONObject

class RequestUserLowerUsersListEntity {
    val params: JSONObject = JSONObject()

    /**
     * Passing null removes the key rather than writing a JSON null, because JSONObject.put drops
     * null values.
     */
    fun setPage(page: Int?): RequestUserLowerUsersListEntity {
        this@RequestUserLowerUsersListEntity.params.apply {
            put("page", page)
        }
        return this
    }

    fun setPageSize(pageSize: Int?): RequestUserLowerUsersListEntity {
        this@RequestUserLowerUsersListEntity.params.apply {
            put("pageSize", pageSize)
        }
        return this
    }

    fun setType(type: Int?): RequestUserLowerUsersListEntity {
        this@RequestUserLowerUsersListEntity.params.apply {
            put("type", type)
        }
        return this
    }
}
