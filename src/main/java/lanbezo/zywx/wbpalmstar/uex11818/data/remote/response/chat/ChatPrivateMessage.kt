/*
 * Models a private-chat response: a room code, a numeric resType and a list of Msg entries. Each
 * Msg keeps its raw fields and derives display strings from curTime, which msgTimeForVietnam
 * treats as epoch milliseconds.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

@JsonClass(generateAdapter = true)
class ChatPrivateMessage {


    @JsonClass(generateAdapter = true)
    class Msg {

        var content: String? = null

        val msgTime: String
            get() = TimeUtil.formatInAppZone(curTime, "HH:mm")
        /**
         * Unlike msgTime, this formats with the zone id from AppConfigManager. For example,
         * curTime 0 with zone "UTC" yields "00:00". A new SimpleDateFormat is built on each call,
         * so no formatter instance is shared between calls.
         */
        val msgTimeForVietnam: String
            get() {
                val date = if (curTime != null) Date(curTime!!) else null
                val calendar = Calendar.getInstance()
                // When curTime is null the calendar keeps its current time.
                if (date != null) calendar.time = date
                val format: DateFormat = SimpleDateFormat("HH:mm")
                format.timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
                return format.format(calendar.time)
            }

        /**
         * 自造消息类型标识
         */
        var isDateMsgType: Boolean = false

        /**
         * Returns null instead of propagating the exception if TimeUtil throws while formatting
         * curTime as day-month-year.
         */
        val msgDate: String?
            get() {
                try {
                    return TimeUtil.formatInAppZone(curTime, "dd-MM-yyyy")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }
        var id: String? = null
        var chatType: Int? = null
        var curTime: Long? = null
        var resType: Int? = null
        var roomCode: String? = null
        var roleId: Int? = null
        var chatUserId: Long? = null
        var iconUrl: String? = null
        var nickName: String? = null
        var role: ChatConfigOutput.Role? = null
        var isPreview: Boolean = false
    }

    var resType: Int? = null
    var messageList: List<Msg>? = null
    var roomCode: String? = null
}
