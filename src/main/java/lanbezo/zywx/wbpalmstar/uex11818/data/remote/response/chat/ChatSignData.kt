/*
 * Models a response as mutable, nullable properties that the Moshi adapters generated for each
 * @JsonClass type fill in. The outer object carries a nested TClass payload alongside the fields
 * it inherits from BaseOutput, and that payload in turn nests a UserLevelConfig.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

import java.io.Serializable

import app.common.view.JsonUtils

import app.navigation.ClassRegistry

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

/**
 * @Description     聊天签到返回
 */
@JsonClass(generateAdapter = true)
class ChatSignData : BaseOutput(), Serializable {
    /**
     * Stays null when the response has no "t" key or sends it as an explicit null.
     */
    var t: TClass? = null

    /**
     * Every nested type also implements Serializable, because Java serialization of the outer
     * object fails on any field whose type does not.
     */
    @JsonClass(generateAdapter = true)
    class TClass : Serializable {
        var userId: Long? = null
        var userName: String? = null
        var userType: Long? = null
        var platCode: String? = null
        var rechMoney: Double? = null
        var betMoney: Double? = null
        var signTime: String? = null
        var userLevelConfig: UserLevelConfig? = null
        var growthValue: Long? = null
        var growthCode: String? = null
        var growthUpdateTime: String? = null
        var flag: String? = null
        var iconUrl: String? = null
        var sign: String? = null
        var nickName: String? = null
        var guestUser: Int? = null
    }

    @JsonClass(generateAdapter = true)
    class UserLevelConfig : Serializable {
        var id: Long? = null
        var name: String? = null
        var code: String? = null
        var platformId: Long? = null
        var platformCode: String? = null
        var growthThreshold: Long? = null
        var updateDate: Long? = null
        var remark: String? = null

        /**
         * Renders the config as JSON through JsonUtils and the shared Moshi from ClassRegistry
         * instead of the default identity string.
         */
        override fun toString(): String {
            return JsonUtils.toJsonString(this, ClassRegistry.getMoshi(), UserLevelConfig::class.java)
        }
    }
}
