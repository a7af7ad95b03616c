/*
 * Wraps chat repository calls for the UI. Each request method passes a repository call to
 * runRequest together with one private MutableStateFlow, and screens collect the matching
 * read-only view. Those views are followListOutput, likeCountState, muteState, redPacketState and
 * pushBetState, and each starts at null before any request. updatePubRoomStatus is handled
 * differently: it launches the repository call itself on the IO dispatcher and only logs the
 * outcome.
 */
package app.account

import android.util.Log

import androidx.lifecycle.viewModelScope

import app.common.view.exceptionHandler
import app.data.repository.ChatRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupAddPacketInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupUpdateMuteStatusInput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.PushBet
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GetFollowListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLikeCountOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

/**
 * Chat ViewModel
 * 聊天ViewModel
 */
class ChatViewModel(private val chatRepository: ChatRepo) : ApiViewModel() {

    private val followListTrigger = MutableStateFlow<Any?>(null)
    private val followListState = followListTrigger.asStateFlow()
    /**
     * The target is followListInput, declared further down, so the results are read from
     * followListOutput and not from followListState.
     */
    fun loadFollowList(token: String) = runRequest(followListInput) { chatRepository.getFollowList(token) }


    private val pubRoomTrigger = MutableStateFlow<Any?>(null)
    val pubRoomState = pubRoomTrigger.asStateFlow()

    private val pushBetTrigger = MutableStateFlow<RepoApiResult<Unit>?>(null)
    val pushBetState = pushBetTrigger.asStateFlow()

    private val chatStatusTrigger = MutableStateFlow<Any?>(null)
    private val chatStatusState = chatStatusTrigger.asStateFlow()

    private val chatListTrigger = MutableStateFlow<Any?>(null)
    private val chatListState = chatListTrigger.asStateFlow()

    private val groupListTrigger = MutableStateFlow<Any?>(null)
    private val groupListState = groupListTrigger.asStateFlow()

    /**
     * Holds the follow-list result as a RepoApiResult wrapping a list of GetFollowListOutput, and
     * stays null until loadFollowList is first called.
     */
    private val followListInput = MutableStateFlow<RepoApiResult<List<GetFollowListOutput>>?>(null)
    val followListOutput = followListInput.asStateFlow()

    private val likeCountTrigger = MutableStateFlow<RepoApiResult<ChatLikeCountOutput>?>(null)
    val likeCountState = likeCountTrigger.asStateFlow()

    private val muteTrigger = MutableStateFlow<Any?>(null)
    val muteState = muteTrigger.asStateFlow()

    private val redPacketTrigger = MutableStateFlow<Any?>(null)
    val redPacketState = redPacketTrigger.asStateFlow()

    private val memberListTrigger = MutableStateFlow<Any?>(null)
    private val memberListState = memberListTrigger.asStateFlow()

    private val mediaListTrigger = MutableStateFlow<Any?>(null)
    private val mediaListState = mediaListTrigger.asStateFlow()

    private val roomInfoTrigger = MutableStateFlow<Any?>(null)
    private val roomInfoState = roomInfoTrigger.asStateFlow()

    /**
     * The token is passed unchanged to getLikeCountByUser, and the result lands in likeCountState
     * typed as ChatLikeCountOutput.
     */
    fun loadLikeCount(token : String) = runRequest(likeCountTrigger) {  chatRepository.getLikeCountByUser(token)}

    fun updateMuteStatus(muteInput : ChatGroupUpdateMuteStatusInput) = runRequest(muteTrigger) {  chatRepository.getGroupUpdateMuteStatus(muteInput)}

    fun addRedPacket(redPacketInput : ChatGroupAddPacketInput) = runRequest(redPacketTrigger) {  chatRepository.getGroupAddRedPacket(redPacketInput)}

    /**
     * Nothing is written to pubRoomTrigger or any other flow here, so observers cannot see whether
     * this call succeeded.
     */
    fun updatePubRoomStatus() {
        // The IO dispatcher keeps the network call off the main thread, and exceptionHandler is
        // added to the same coroutine context.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {//网络请求在IO线程中
            try {
                chatRepository.updatePubRoomStatus()
                Log.i(javaClass.simpleName,"UpdatePubRoomStatus Success")
            } catch (error: Throwable) {
                // The failure is caught and logged by its message only, so the caller is never
                // told about it.
                Log.e(javaClass.simpleName,"UpdatePubRoomStatus Failed: ${error.message}")
            }
        }
    }

    /**
     * Unlike updatePubRoomStatus, the result is published through pushBetState as a RepoApiResult
     * of Unit.
     */
    fun updatePushBet(pushBet : PushBet) = runRequest(pushBetTrigger) { chatRepository.updatePushBet(pushBet) }
}
