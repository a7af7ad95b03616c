/*
 * Request body that carries only a user id, which defaults to 0.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestUserLowerUserCountEntity {
    var userId: Int = 0
}
