package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonClass

/**
 * 检查聊天服务令牌结果.
 *
 * @property status 状态
 */
@JsonClass(generateAdapter = true)
data class CheckChatTokenResultData(
    val status: Int
)
