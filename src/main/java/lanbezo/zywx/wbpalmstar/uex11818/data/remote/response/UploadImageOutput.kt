/*
 * Image upload result built on BaseOutput, whose t starts as an empty Data with nullable path and
 * thumb.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadImageOutput: BaseOutput() {
    var t:Data ?= Data()
    @JsonClass(generateAdapter = true)
    class Data{
        var path:String?=null
        var thumb:String?=null
    }
}
