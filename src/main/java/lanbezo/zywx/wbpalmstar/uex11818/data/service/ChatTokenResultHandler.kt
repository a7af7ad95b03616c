/*
 * Routes a chat token check result. Status 1 moves the step manager to ConnectSocket when
 * reconnecting, or else schedules a delayed handler message. Any other status goes through
 * checkChatTokenOnError, the same path ChatTokenErrorHandler uses, with the response text in an
 * ErrorOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.CheckChatTokenResultData

internal class ChatTokenResultHandler(
    private val isReconnect: Boolean,
    private val service: ChatService,
) {
    suspend operator fun invoke(data: CheckChatTokenResultData) {
        Log.d("ChatService", "checkChatToken onResult: " + data)
        if (data.status == 1) {
            if (isReconnect) {
                service.chatStepManager.changeState(ChatEvent.ConnectSocket)
            } else {
                // sendEmptyMessageDelayed takes milliseconds, so message 200 reaches the service
                // handler after 30 seconds.
                service.handler.sendEmptyMessageDelayed(200, 30000L)
            }
        } else {
            ChatService.Companion.checkChatTokenOnError(
                isReconnect,
                service,
                ErrorOutput("Response:$data")
            )
        }
    }
}
