/*
 * Holds one row of a profit ranking as mutable nullable properties, each starting at null, which
 * Moshi fills through a generated adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings

import com.squareup.moshi.JsonClass

/**
 * 盈利排行
 */
@JsonClass(generateAdapter = true)
class RanksByUserResult {
    var rank //名次
            : Int? = null
    var userFk: String? = null
    var nickName //昵称
            : String? = null
    var likeCount: Int? = null

    /**
     * 是否关注
     */
    var followed: Boolean? = null
    var userId: Long? = null

    var winMoney //盈利
            : Double? = null
}
