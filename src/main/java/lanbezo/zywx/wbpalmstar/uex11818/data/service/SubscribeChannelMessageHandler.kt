package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log

import ss.c_2

internal class SubscribeChannelMessageHandler(
    private val url: String,
    private val service: ChatService,
    private val type: ChatService.JoinType,
) : (c_2) -> Unit {

    /**
     * Tags each incoming frame with its subscription url, then forwards the payload with the join
     * type fixed at construction.
     */
    override fun invoke(frame: c_2) {
        Log.d("ChatService", "[${url}] 訂閱接收訊息: ${frame.d()}")
        service.getSocketMsg(type, frame.d())
    }

}
