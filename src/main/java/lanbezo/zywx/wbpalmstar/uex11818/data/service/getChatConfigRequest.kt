/*
 * Passes the given sign data to the chat repository's getChatConfig and returns the raw Retrofit
 * Response, so callers must check its success and body themselves.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import app.account.AppViewModelFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import retrofit2.Response as ApiResult

internal suspend fun getChatConfigRequest(
    chatSignBody: ChatSignData.TClass,
): ApiResult<ChatConfigOutput> =
    AppViewModelFactory.getInstance().chatRepo.getChatConfig(chatSignBody)
