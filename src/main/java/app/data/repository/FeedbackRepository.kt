/*
 * Passes feedback detail, list, reply and send calls through to FeedbackApi. List, reply and send
 * requests are reduced to their bodyParams before sending, and parsed results are returned as they
 * are.
 */
package app.data.repository

import app.api.FeedbackApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserFeedbackListInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserReplyFeedbackInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserSendFeedbackInput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackData

class FeedbackRepository(private val feedbackService: FeedbackApi) {

    /**
     * The numeric id is sent in its decimal string form, so 42 becomes "42".
     */
    suspend fun getUserFeedbackDetail(feedbackId: Int): UserFeedbackData {
        return feedbackService.getFeedbackDetail(feedbackId.toString())
    }


    /**
     * Detail and list share the UserFeedbackData result type.
     */
    suspend fun getUserFeedbackList(input: UserFeedbackListInput): UserFeedbackData {
        return feedbackService.queryFeedbackList(input.bodyParams)
    }


    suspend fun replyUserFeedback(input: UserReplyFeedbackInput): BaseResponseData {
        return feedbackService.replyFeedback(input.bodyParams)
    }


    suspend fun sendUserFeedback(input: UserSendFeedbackInput): BaseResponseData {
        return feedbackService.saveFeedback(input.bodyParams)
    }
}
