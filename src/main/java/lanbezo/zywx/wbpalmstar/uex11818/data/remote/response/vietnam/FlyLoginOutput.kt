/*
 * Holds the value of the JSON key t as flyUrl, which starts as null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
class FlyLoginOutput{

    @Json(name = "t")
    var flyUrl: String? = null
}
