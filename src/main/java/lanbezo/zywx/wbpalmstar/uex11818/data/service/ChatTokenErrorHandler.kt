/*
 * Converts a thrown error with toErrorOutput and passes it, with the reconnect flag and service,
 * to checkChatTokenOnError.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput

internal class ChatTokenErrorHandler(
    private val isReconnect: Boolean,
    private val service: ChatService,
) {
    suspend operator fun invoke(e: Throwable) {
        ChatService.Companion.checkChatTokenOnError(isReconnect, service, e.toErrorOutput())
    }
}
