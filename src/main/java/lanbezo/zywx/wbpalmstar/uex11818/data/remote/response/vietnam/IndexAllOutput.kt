/*
 * Response model whose JSON key t maps to the data property, with a Moshi-generated adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
class IndexAllOutput : BaseOutput() {
    @Json(name = "t")
    var data: Data? = null
}
