/*
 * Holds a paged notice response on top of BaseOutput: rows carries the notice entries and total a
 * count, and both stay null until filled. Each Data entry is Serializable and holds only nullable
 * numbers and strings.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * ClassName: UserNoticeOutput
 */
@JsonClass(generateAdapter = true)
class UserNoticeOutput : BaseOutput() {

    var rows: List<Data>? = null
    var total: Int? = null

    @JsonClass(generateAdapter = true)
    class Data : Serializable {

        var addDate: Long? = null

        var content: String? = null
        var id: Int? = null
        var isRead: Int? = null
        var msgShowType: Int? = null
        var noticeType: Int? = null
        var operatorName: String? = null


        var platformId: Int? = null
        var title: String? = null
        var userId: Int? = null
        var userName: String? = null

    }
}
