/*
 * BaseOutput subclass listing Data entries in rows, which starts as an empty list rather than
 * null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserBillOutput:BaseOutput() {
    var rows = ArrayList<Data>()
    @JsonClass(generateAdapter = true)
    class Data{
        var type:Int ?= null   //账变类型
        var name:String ?= null  //账变名称
    }
}
