/*
 * Adds three @Transient String properties to BaseOutput, which Moshi neither reads from nor writes
 * to JSON.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ZenvoDexLoginOutput : BaseOutput() {
    @Transient
    var firmCode: String? = null
    @Transient
    var firmType: String? = null
    @Transient
    var gameCode: String? = null
}
