/*
 * Request body naming a card by id, serialized as uwId, with defaultStatus defaulting to 1.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCardDefault(
    @Json(name = "uwId")
    val id: String,
    val defaultStatus: Int = 1
)
