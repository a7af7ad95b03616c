/*
 * Builds a JSON body with page and pageSize through chained setters; getParam hands back the same
 * JSONObject, so later setter calls change it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import org.json.JSONException
import org.json.JSONObject

class NorveTorInput {

    private val params = JSONObject()

    fun getParam(): JSONObject = params

    @Throws(JSONException::class)
    fun setPage(page: Int): NorveTorInput {
        params.put("page", page)
        return this
    }

    @Throws(JSONException::class)
    fun setPageSize(pageSize: Int): NorveTorInput {
        params.put("pageSize", pageSize)
        return this
    }

}
