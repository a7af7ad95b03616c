/*
 * userNoticeList starts null, while error defaults to a fresh ErrorOutput, so it starts non-null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput

class UserMsgEvent {
    var userNoticeList: List<TimelineOutput.UserNotice>? = null

    var error: ErrorOutput = ErrorOutput()
}
