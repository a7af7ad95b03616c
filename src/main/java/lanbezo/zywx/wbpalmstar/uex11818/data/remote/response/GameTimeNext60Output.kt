/*
 * Extends BaseOutput with a count and a list of rows; each row is a mutable record whose values
 * start null unless set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class GameTimeNext60Output : BaseOutput() {
    var total: Int? = null
    var rows: List<Data>? = null

    class Data {
        var betEndTime: Long? = null
        var betStartTime: Long? = null
        var gameId: Long? = null
        var id: Long? = null
        var openTime: Long? = null
        var platformId: Int? = null
        var remark: String? = null
        var turnDate: Long? = null
        var turnNum: String? = null

        /**
         * Unlike the fields above, these three are non-null and start at false, false and 1.
         */
        var selected: Boolean = false
        var isAddTextWatcher: Boolean = false
        var times: Int = 1
    }
}
