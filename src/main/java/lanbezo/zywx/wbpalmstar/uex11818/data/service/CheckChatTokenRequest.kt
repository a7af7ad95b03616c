/*
 * Suspends while fetching the chat token check result from the shared factory's chat repository.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import app.account.AppViewModelFactory
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.CheckChatTokenResultData

internal suspend fun checkChatTokenRequest(): CheckChatTokenResultData =
    AppViewModelFactory.getInstance().chatRepo.checkChatToken()
