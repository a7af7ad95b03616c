/*
 * Request input whose keyValuePair map Moshi writes as the JSON body, while toUrlParamsFormat
 * builds a query string starting with "?" from the transient emptyParams map.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.gamelive.entity

import app.util.UiUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput

@JsonClass(generateAdapter = true)
class GetLoginInfoInputEntity() : BaseInput {

    @Transient
    private val emptyParams = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = emptyParams

    override fun toUrlParamsFormat(): String {
        return "?" + UiUtils.buildQueryString(emptyParams)
    }
}
