/*
 * Exposes observable state as read-only flows backed by private mutable ones, and turns successful
 * push-message results into a saved list plus a refresh signal. From init, results on the private
 * push results flow are collected for as long as viewModelScope lives. Only a Success whose data
 * reports success is stored through MessageManager, and then pushRefresh fires.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.data.repository.IndexRepository
import app.data.repository.MessageRepository
import app.data.repository.PromotionRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class HomeViewModel2(
    private val indexRepository: IndexRepository,
    private val promotionRepository: PromotionRepository,
    private val messageRepository: MessageRepository
) : ApiViewModel() {

    /**
     * Idle is the sole case and the initial value of state.
     */
    sealed class UiState {
        data object Idle : UiState()
    }

    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents = _refreshEvents.asSharedFlow()



    private val _pushMsgList = MutableStateFlow<PushMsgListOutput?>(null)
    val pushMsgList = _pushMsgList.asStateFlow()


    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _actions = MutableSharedFlow<Unit>()
    val actions = _actions.asSharedFlow()

    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * A StateFlow exposed as a SharedFlow: new collectors still get the current value first, but
     * callers cannot read its value directly.
     */
    val state = _state.asSharedFlow()



    /**
     * Feeds the init collector; with no replay or buffer, an emit here suspends until that
     * collector takes the value.
     */
    private val pushResults = MutableSharedFlow<RepoApiResult<PushMsgListOutput>>()

    /**
     * 推送刷新事件
     */
    private val _pushRefresh = MutableSharedFlow<Unit>()
    val pushRefresh = _pushRefresh.asSharedFlow()

    private val _visible = MutableStateFlow(false)
    val visible = _visible.asStateFlow()

    /**
     * 推送消息获取成功后保存并通知刷新
     */
    init {
        pushResults
            .onEach { result ->
                when (result) {
                    is RepoApiResult.Success -> {
                        // A Success whose data is null or not successful is dropped, so
                        // MessageManager keeps its previous list and no refresh is sent.
                        if (result.data?.success == true) {
                            MessageManager.setPushMsgListOutput(result.data)
                            // pushRefresh has no replay, so if nothing is collecting right now the
                            // signal is lost, though the list stays saved in MessageManager.
                            _pushRefresh.emit(Unit)
                        }
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }


}
