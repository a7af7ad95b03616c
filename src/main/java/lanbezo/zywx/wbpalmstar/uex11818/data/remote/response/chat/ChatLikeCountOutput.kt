/*
 * Holds one nullable likeCount, which Moshi maps through its annotated adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatLikeCountOutput {
    var likeCount: Int? = null
}
