/*
 * Collects the hot-game query in an org.json JSONObject: setGames stores gameId, and getParam
 * returns that same live object.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import org.json.JSONException
import org.json.JSONObject

class HotGameInput {
    private val params = JSONObject()

    @Throws(JSONException::class)
    fun setGames(gameId: String?): HotGameInput {
        params.put("gameId", gameId)
        return this
    }

    fun getParam(): JSONObject = params
}
