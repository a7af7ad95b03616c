/*
 * Status response whose @Transient fields are never read from or written to JSON by its adapter,
 * so code must set them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutoTransferOutput: BaseOutput() {
    @Transient
    var firmType: String? = null
    @Transient
    var gameCode: String? = null
    @Transient
    var firmCode: String? = null
}
