/*
 * Response model for a host list: nullable string rows plus a nullable total, with a
 * Moshi-generated adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
class GetHostOutput : BaseOutput() {
    var rows: List<String>? = null
    var total: Int? = null
}
