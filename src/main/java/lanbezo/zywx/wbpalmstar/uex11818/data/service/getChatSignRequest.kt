/*
 * Fetches chat sign data from the chat repository after first clearing the stored chat config.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log
import app.account.AppViewModelFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData

internal suspend fun getChatSignRequest(): ChatSignData {
    Log.d("ChatService", "Before GetChatSign. Clear chat config.")
    // Cleared before the request, so a fetch that throws still leaves no stale config behind.
    ChatManager.setChatConfigOutput(null)

    return AppViewModelFactory.getInstance().chatRepo.getChatSign()
}
