/*
 * Holds a response's success flag, message, info text and code, all null until set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RankRewardOutput {

    var success: Boolean? = null
    var msg: String? = null
    var info: String? = null
    var code: Int? = null

}
