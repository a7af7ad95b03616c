/*
 * Response model for a paged list of push messages: rows, a total count, and the success, msg and
 * code fields that the generated adapter sets through BaseOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushMsgListOutput : BaseOutput() {
    var rows: List<Data>? = null
    var total: Int? = null

    /**
     * Each row's fields are all nullable with null defaults, so any subset of keys in the JSON is
     * accepted.
     */
    @JsonClass(generateAdapter = true)
    class Data {
        var id: Long? = null
        var msgType: Int? = null
        var rechLevels: String? = null
        var addTime: Long? = null
        var title: String? = null
        var type: Int? = null
        var sort: String? = null
        var platformId: Long? = null
        var message: String? = null
        var updateTime: Long? = null
    }
}
