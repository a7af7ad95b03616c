/*
 * A response holding an optional payload t with identity and img strings, plus BaseOutput's
 * fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ValidCodeOutput: BaseOutput() {
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var identity: String? = null
        var img: String? = null
    }
}
