/*
 * Holds the parsed reply for one user's betting profile. The t payload carries identity and level
 * fields plus a nested BetInfo, while success, msg and code are inherited from BaseOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
class BetUserInfoOutput : BaseOutput() {
    var t: TClass? = null

    @JsonClass(generateAdapter = true)
    class TClass {
        var iconUrl: String? = null
        var nickName: String? = null
        var userId: String? = null
        var userLevelCode: String? = null
        var userLevelId: String? = null
        var userName: String? = null
        /**
         * Starts as an empty BetInfo, so it is non-null even when the reply has no betInfo key.
         */
        var betInfo = BetInfo()
    }

    @JsonClass(generateAdapter = true)
    class BetInfo {
        var totalMoney: String? = null
        var likeGameIds: MutableList<String>? = mutableListOf()
    }
}
