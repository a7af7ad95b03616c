/*
 * Handles each STOMP frame received on a subscribed channel. It logs the channel URL and the
 * frame's payload, then passes the payload to ChatService.getSocketMsg.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

import ua.naiksoftware.stomp.dto.StompMessage

internal class SubscribeChannelMessageHandler(
    private val url: String,
    private val service: ChatService,
    private val type: ChatService.JoinType,
) : (StompMessage) -> Unit {

    /**
     * The join type is fixed when this handler is built, so every frame from this channel goes to
     * the service under that type.
     */
    override fun invoke(frame: StompMessage) {
        Log.d("ChatService", "[${url}] 訂閱接收訊息: ${frame.payload}")
        service.getSocketMsg(type, frame.payload)
    }

}
