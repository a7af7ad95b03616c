/*
 * Builds a JSON body listing chase-bet ids to cancel; getParam returns the same live JSONObject.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChaseBetCancelInput {

    private val params = JSONObject()

    fun getParam(): JSONObject = params

    @Throws(JSONException::class)
    fun setChaseBetIds(chaseBetIds: List<Int>): ChaseBetCancelInput {
        // Calling this again replaces the earlier list under the same key.
        params.put("chaseBetIds", JSONArray(chaseBetIds))
        return this
    }

}
