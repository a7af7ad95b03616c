/*
 * Holds a message response: a balance, a status code and texts, a success flag that stays false
 * unless set, and an optional Message. Message is an inner class, so each instance belongs to an
 * outer UserMessageOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

/**
 * ClassName: UserMessageOutput
 */
class UserMessageOutput {
    var balance: Double? = null

    var code: Int? = null
    var info: String? = null
    var message: Message? = null
    var msg: String? = null

    var success: Boolean = false


    inner class Message {
        var addTime: String? = null
        var channel: Int? = null
        var id: String? = null
        var message: String? = null
        var title: String? = null
        var type: Int? = null
        var userId: String? = null
    }
}
