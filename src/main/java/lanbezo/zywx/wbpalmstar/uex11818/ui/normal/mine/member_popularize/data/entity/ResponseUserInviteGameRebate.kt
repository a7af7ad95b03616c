/*
 * Holds one page of game rebate rows, read from JSON key "rows", plus an optional total, alongside
 * BaseOutput's fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
data class ResponseUserInviteGameRebate(

    @Json(name = "rows") val gameRebate: List<GameRebate>? = null,
    val total: Int? = null
) : BaseOutput()
