/*
 * Decodes one game category with its id, its name and a list of Game entries that may be null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteGameCate(
    val cateId: Int,
    val gameCate: String,
    val gameList: List<Game>?
)
