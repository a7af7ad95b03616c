/*
 * Gathers token and followingUserFk through chaining setters into a private map; bodyParams refers
 * to that same map, so JSON under "keyValuePair" carries every key set before serialization, and
 * an untouched instance sends an empty map.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class RankFollowInput {

    @Transient
    private val keyValuePair: MutableMap<String, String> = HashMap<String, String>()

    @Json(name = "keyValuePair")
    public var bodyParams: Map<String, String>

    public fun setToken(token: String): RankFollowInput {
        keyValuePair["token"] = token
        return this
    }

    public fun setFollowingUserFk(userFk: String): RankFollowInput {
        keyValuePair["followingUserFk"] = userFk
        return this
    }

    init {
        bodyParams = keyValuePair
    }
}
