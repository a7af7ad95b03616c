/*
 * Response carrying one nullable Int in t, read and written by OnlineUserOutputJsonAdapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OnlineUserOutput : BaseOutput() {
    var t: Int? = null
}
