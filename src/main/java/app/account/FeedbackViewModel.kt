package app.account

import android.widget.EditText

import app.data.repository.FeedbackRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserFeedbackListInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserReplyFeedbackInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserSendFeedbackInput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.ReplayFeedbackData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.UserFeedbackWithLoadingData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class FeedbackViewModel(private val feedbackRepository: FeedbackRepository) : ApiViewModel() {

    private val listTrigger = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val listState = listTrigger.asStateFlow()

    private val sendTrigger = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val sendState = sendTrigger.asStateFlow()

    // Keeps no value: a re-created screen is not handed the last reply again, nor its EditText.
    private val replyTrigger = MutableSharedFlow<RepoApiResult<Any?>?>()
    val replyState = replyTrigger.asSharedFlow()

    private val detailTrigger = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val detailState = detailTrigger.asStateFlow()

    fun loadUserFeedbackDetail(messageId : Int) = runRequest(detailTrigger) { feedbackRepository.getUserFeedbackDetail(messageId) }

    /**
     * The caller's isLoading flag is paired with the response, so listState observers get both in
     * one value.
     */
    fun loadUserFeedbackList(isLoading: Boolean,userFeedbackListInput: UserFeedbackListInput) = runRequest(listTrigger) {
        UserFeedbackWithLoadingData(isLoading, feedbackRepository.getUserFeedbackList(userFeedbackListInput))
    }

    /**
     * The same EditText is handed back with the reply result, so the observer can act on that
     * field once the request finishes; the result is delivered once and not kept.
     */
    fun replyUserFeedback(editText: EditText,userReplyFeedbackInput: UserReplyFeedbackInput) = runRequest(replyTrigger) {
        ReplayFeedbackData(editText, feedbackRepository.replyUserFeedback(userReplyFeedbackInput))
    }

    /**
     * The result is published unwrapped, unlike the list and reply results.
     */
    fun sendUserFeedback(userSendFeedbackInput: UserSendFeedbackInput) = runRequest(sendTrigger) {
        feedbackRepository.sendUserFeedback(userSendFeedbackInput)
    }
}
