/*
 * Nullable code and audioUrl strings; both stay null until something assigns them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadAudOutput {
    var code:String?=null
    var audioUrl:String?=null
}
