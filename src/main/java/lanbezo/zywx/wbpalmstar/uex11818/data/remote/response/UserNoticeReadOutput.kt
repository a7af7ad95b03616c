package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * 消息已读
 */
@JsonClass(generateAdapter = true)
class UserNoticeReadOutput : BaseOutput()
