/*
 * Adds a nullable Int payload t on top of BaseOutput; the annotation makes Moshi use
 * ResponseUserCountEntityJsonAdapter for this type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
class ResponseUserCountEntity:BaseOutput() {
    var t:Int? = null
}
