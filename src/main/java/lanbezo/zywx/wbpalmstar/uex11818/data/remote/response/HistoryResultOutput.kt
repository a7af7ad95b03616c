/*
 * Adds a single nullable Double t to the inherited BaseOutput fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/** @hide	 */
@JsonClass(generateAdapter = true)
class HistoryResultOutput : BaseOutput() {
    var t: Double? = null
}
