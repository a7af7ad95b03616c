package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/** @hide	 */
@JsonClass(generateAdapter = true)
class GetFollowListOutput {
    /**
     * 用户id
     */
    var userFk : String ?= null

    /**
     * 用户昵称
     */
    var nickName : String ?= null

    /**
     * 点赞个数
     */
    var likeCount : Int ?= null

    /**
     * 身份标识
     */
    var roleId : Int ?= null

    /**
     * 是否关注,true:已关注, false:未关注
     */
    var followed : Boolean ?= null

    /**
     * 用户头像
     */
    var iconUrl : String ?= null
}
