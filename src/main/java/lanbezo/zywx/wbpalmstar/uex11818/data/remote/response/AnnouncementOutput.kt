/*
 * List response: dataList holds the entries and total holds a count. Every entry field is nullable
 * and stays null unless set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class AnnouncementOutput: BaseOutput() {

    var dataList: List<Data>? = null
    var total: Int? = null

    class Data {
        var addTime: Long? = null
        var id: Int? = null
        var message: String? = null
        var msgType: Int? = null
        var platformId: Int? = null
        var rechLevels: String? = null
        var sort: String? = null
        var title: String? = null
        var type: Int? = null
        var updateTime: Long? = null
    }
}
