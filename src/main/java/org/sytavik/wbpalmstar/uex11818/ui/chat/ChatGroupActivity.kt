/*
 * Runs a group chat screen. It reads the group id, room, sign data and chat config from the
 * launching intent, inflates a panel whose header section works as a toggled action menu, and
 * hosts a message fragment. Requests to subscribe, load history, disband or quit are posted to the
 * default EventBus as ChatGroupRequestEvent. Answers return as ChatGroupReceiveEvent, whose JSON
 * content is parsed and dropped unless its group id matches this screen's. Mute changes and red
 * packet sends go through ChatViewModel, whose result flows are collected in onCreate. Handlers
 * change the GroupRoomEntity from the intent in place (name, mute status) and then refresh the
 * labels that read it.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import app.chat.grouplist.ChatBaseFragment
import app.chat.grouplist.GroupBlackListDialog
import app.common.view.JsonUtils
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.ui.binding2.SectionPanelBinding
import app.binding.ViewBindingProperty
import app.chat.dialog.ChatRedPacketConfirmDialog
import app.chat.dialog.ChatRedPacketDialog
import app.navigation.ClassRegistry
import app.chat.permission.GroupChatRouter
import app.chat.privatechat.ChatGroupFragment as PrivateChatFragment
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.res2.StringIds
import app.res2.ViewIds
import app.util.DialogUtils
import app.util.ToastUtils
import app.util.finishWithFadeOut
import app.util.startActivityFromContext
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.ChatViewModel
import app.ui.CommonDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.annotations.NotNull

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupAddPacketInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupUpdateMuteStatusInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GoToPageEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_CHAT_HISTORY
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_REMOVE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_SUBSCRIBE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_UPDATE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatStateEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupInfoActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupInfoEditActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatGroupListActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.GroupInviteDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.GroupMemberSelectDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupHistoryMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupSubscribeEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity

import java.util.Locale

/**
 * Activity managing a group chat room: toolbar menu actions, group requests sent over the
 * event bus and handling of the group responses that come back.
 */
class ChatGroupActivity : ChatBaseFragment(), View.OnClickListener,
    ChatMenuView.OnViewInteractionListener,
    GroupMemberSelectDialog.OnGroupUsersSelectedListener,
    GroupInviteDialog.OnInviteListener,
    GroupBlackListDialog.OnFragmentInteractionListener {

    /** Determines which menu actions are visible based on the current user's role. */
    enum class MenuType { MANAGER, OWNER, USER }

    // ----------------------------------------------------------------
    // UI state
    // ----------------------------------------------------------------

    private var uiDialog: CommonDialog? = null
    /**
     * Set to true by both the disband and the quit confirmations before their request is posted,
     * and read only in handleDisbandResponse to choose between the exit-success toast and the
     * disbanded toast.
     */
    private var isLeavingGroup = false
    /**
     * Chooses a branch by the user's role in the room and config, calling back into the lambdas
     * passed to it.
     */
    private val groupDialogHelper = GroupChatRouter()

    // ----------------------------------------------------------------
    // Delegated properties
    // ----------------------------------------------------------------

    private val messageFragmentDelegate by lazy { PrivateChatFragment() }
    /**
     * Falls back to an empty string when the extra is absent. isCurrentGroup compares every
     * incoming response id against this value.
     */
    private val groupIdDelegate by lazy { intent?.extras?.getString("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_ID") ?: "" }
    /**
     * The launching intent must carry this extra, because a missing one makes the non-null cast
     * throw on first access. Being lazy, the same instance is returned on every call, so in-place
     * edits to name and mute status persist for the screen's lifetime.
     */
    private val groupRoomDelegate by lazy { intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP") as GroupRoomEntity }
    /**
     * Passed on unchanged when opening the private chat, the setting screen and the group list.
     */
    private val chatSignDelegate by lazy { intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA") as ChatSignData }
    /**
     * Supplies the token for each view model request, the settings extras and the role data used
     * by the router.
     */
    private val chatConfigDelegate by lazy { intent?.extras?.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT") as ChatConfigOutput }

    // ----------------------------------------------------------------
    // ViewModel
    // ----------------------------------------------------------------

    private val viewModelDelegate = ViewBindingProperty(
        ChatGroupActivityViewModelFactory(
            owner = this,
            factory = AppViewModelFactory.getInstance()
        )
    )
    /**
     * The factory builds a ViewModelProvider scoped to this activity, so the same ChatViewModel
     * and its result flows survive configuration changes.
     */
    private val chatViewModel: ChatViewModel by viewModelDelegate

    // ----------------------------------------------------------------
    // Dialogs
    // ----------------------------------------------------------------

    @get:JvmName("redPacketSendDialogLazy")
    private val redPacketSendDialog by lazy { ChatRedPacketDialog.newInstance() }
    /**
     * Both getters get explicit JVM names so that they don't clash with the hand-written
     * getRedPacketSendDialog and getRedPacketConfirmDialog functions, which would otherwise
     * compile to the same signatures.
     */
    @get:JvmName("redPacketConfirmDialogLazy")
    private val redPacketConfirmDialog by lazy { ChatRedPacketConfirmDialog.newInstance() }

    // ----------------------------------------------------------------
    // View binding
    // ----------------------------------------------------------------

    private val bindingDelegate = ViewBindingProperty(
        ChatGroupActivityBindingFactory(
            bindingHolder = this,
            mode = ViewMode.INFLATE
        )
    )
    /**
     * Inflated through the companion's binding factory in INFLATE mode. Its root becomes the
     * content view in onCreate, and footerSection and headerSection hold every view this class
     * touches.
     */
    private val binding: SectionPanelBinding by bindingDelegate

    // ----------------------------------------------------------------
    // UI — red packet
    // ----------------------------------------------------------------

    private fun showRedPacketDialog() {
        Log.d(TAG, "menuRedPacketClick: ")
        // The send dialog only collects the three amounts and forwards them to the confirm dialog.
        // It stays open until a confirmation cancels it.
        val dialog = getRedPacketSendDialog().setListener(object : ChatRedPacketDialog.SendListener {
            override fun onSend(totalMoney: String, maxMoney: String, totalNum: String) {
                showRedPacketConfirm(totalMoney, maxMoney, totalNum)
            }
        })
        // The class name of the dialog's factory object serves as the fragment tag.
        dialog.show(supportFragmentManager, ChatRedPacketDialog.ChatDialogFactory.javaClass.name)
    }

    private fun observeRedPacketResult() {
        // Collected for the lifecycle of this screen. A successful send requests the group history
        // again, so the refreshed message list arrives through the history event.
        chatViewModel.redPacketState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    Log.d(TAG, "紅包api發送成功")
                    requestChatHistory(getGroupId())
                }
                is RepoApiResult.Error -> {
                    Log.d(TAG, "紅包api發送失敗 error: ${result.error.msg}, code: ${result.error.code}")
                    // The server's error message is shown to the user as is.
                    ToastUtils.showCenteredLongToast(this@ChatGroupActivity, result.error.msg)
                }
            }
        }
    }

    private fun observeMuteResult() {
        // Mute results are only logged. The label changes only after the local muteStatus is
        // updated by a room update event in handleRoomResponse.
        chatViewModel.muteState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> Log.d(TAG, "禁言api回傳成功 response: ${result.data}")
                is RepoApiResult.Error -> Log.d(TAG, "禁言api回傳失敗 error message: ${result.error.msg}, code: ${result.error.code}")
            }
        }
    }

    // ----------------------------------------------------------------
    // UI — event response handlers
    // ----------------------------------------------------------------

    private fun handleRoomResponse(responseContent: String?) {
        // A null or unparsable payload becomes a default entity, which the group check on the next
        // line drops unless its id happens to equal the group id.
        val response = JsonUtils.fromJsonClass(responseContent.orEmpty(), ClassRegistry.getMoshi(), GroupRoomEntity::class.java) ?: GroupRoomEntity()
        if (!isCurrentGroup(response.id)) return
        // The mute status is copied into the shared room before refreshMuteStatusLabel reads it.
        getGroupRoom().muteStatus = response.muteStatus
        updateGroupRoom(response)
        // The fragment gets the same response so that its own room view matches the toolbar.
        getMessageFragment().updateGroupRoom(response)
        refreshMuteStatusLabel()
    }

    private fun handleHistoryResponse(responseContent: String?) {
        // Falls back to an empty entity, just as room updates do.
        val response = JsonUtils.fromJsonClass(responseContent.orEmpty(), ClassRegistry.getMoshi(), GroupHistoryMessageEntity::class.java) ?: GroupHistoryMessageEntity()
        if (!isCurrentGroup(response.groupId)) return
        // The fragment receives the room before the chat data, and the data is passed together
        // with the chat config.
        getMessageFragment().setGroupRoom(getGroupRoom())
        getMessageFragment().setChatData(response, getChatConfig())
        // The fragment is added on the first matching history response. Later responses only
        // refresh its data.
        showMessageFragment()
    }

    private fun handleDisbandResponse(responseContent: String?) {
        // Unlike the other handlers, an unparsable payload returns here, with no toast and no
        // navigation.
        val response = JsonUtils.fromJsonClass(responseContent.orEmpty(), ClassRegistry.getMoshi(), GroupRoomEntity::class.java) ?: return
        if (response.id != getGroupId()) return
        // For admins, isLeavingGroup tells whether this user confirmed a disband or quit here
        // (exit-success toast) or the group was removed from elsewhere (disbanded toast).
        // Non-admins always get the disbanded toast.
        groupDialogHelper.routeAdminCheck(
            groupRoom = getGroupRoom(),
            chatConfig = getChatConfig(),
            isAdmin = {
                if (isLeavingGroup) {
                    ToastUtils.showCenteredLongToast(this@ChatGroupActivity, getString(ResourceIds.groupExitSuccess))
                } else {
                    ToastUtils.showCenteredLongToast(this@ChatGroupActivity, getString(ResourceIds.groupDisbanded))
                }
            },
            isNotAdmin = { ToastUtils.showCenteredLongToast(this@ChatGroupActivity, getString(ResourceIds.groupDisbanded)) }
        )
        // Leaves for the group list whichever branch ran.
        onBackPressed()
    }

    private fun handleSubscribeResponse(responseContent: String?) {
        // The parsed groupRoom may be null, in which case only the group check runs and nothing
        // changes.
        val response = JsonUtils.fromJsonClass(responseContent.orEmpty(), ClassRegistry.getMoshi(), GroupSubscribeEntity::class.java) ?: GroupSubscribeEntity()
        if (!isCurrentGroup(response.groupId)) return
        response.groupRoom?.let { updateGroupNameView(it) }
    }

    // ----------------------------------------------------------------
    // Navigation
    // ----------------------------------------------------------------

    private fun openPrivateChat(oppositeChatUserId: Long, room: ChatPrivateRoom.Room?) {
        // The activity class comes from ClassRegistry. The room may be null and is stored in the
        // bundle as is.
        startActivityFromContext(ClassRegistry.getChatPrivateActivityClass()) {
            Bundle().apply {
                putLong("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_USER_ID", oppositeChatUserId)
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA", getChatSign())
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT", getChatConfig())
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_ROOM", room)
            }
        }
    }

    private fun openPrivateChatActivity() {
        // Extras are read from the config and sign data. A null role or a null t yields a null
        // extra value.
        val intent = Intent(this, ClassRegistry.getChatSettingActivityClass())
        intent.putExtra("token", getChatConfig().token)
        intent.putExtra("mybet", getChatConfig().pushBet)
        intent.putExtra("modify", getChatConfig().setted)
        intent.putExtra("memberLevel", getChatConfig().role?.level)
        intent.putExtra("platcode", getChatSign().t?.platCode)
        startActivity(intent)
    }

    // ----------------------------------------------------------------
    // Actions
    // ----------------------------------------------------------------

    private fun requestPrivateChat() {
        // Guest logins get a toast instead of the settings screen.
        if (LoginManager.isGuestLogin) {
            ToastUtils.showCenteredLongToast(this, getString(ResourceIds.guestNotAllowed))
        } else {
            openPrivateChatActivity()
        }
    }

    private fun sendRedPacket(totalMoney: String?, maxMoney: String?, totalNum: String?) {
        // Only exactly empty strings stop the request. The dialogs in this class pass non-null
        // strings, so the check catches fields left blank, while maxMoney may be empty.
        if (totalMoney == "" || totalNum == "") {
            Log.d(TAG, "redPacketRequest: totalMoney or totalNum is empty")
            return
        }
        // Builds the request with the config token, this group id, the fixed packet type "0" and
        // the three amounts.
        chatViewModel.addRedPacket(
            ChatGroupAddPacketInput()
                .setToken(getChatConfig().token)
                .setPacketType("0")
                .setGroupId(getGroupId())
                .setTotalMoney(totalMoney)
                .setTotalNum(totalNum)
                .setMaxMoney(maxMoney)
        )
    }

    private fun updateGroupRoom(response: GroupRoomEntity) {
        // Repeats the id check so that callers other than handleRoomResponse can't rename the
        // toolbar for another group.
        if (!isCurrentGroup(response.id)) return
        updateGroupNameView(response)
    }

    private fun showRedPacketConfirm(totalMoney: String, maxMoney: String, totalNum: String) {
        // The lazily created dialog is reused, so its amounts and listener are set again on every
        // show.
        val dialog = getRedPacketConfirmDialog()
            .setAmounts(totalMoney, maxMoney, totalNum)
            .setListener(object : ChatRedPacketConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                sendRedPacket(totalMoney, maxMoney, totalNum)
                // Closes the send dialog once the request has been handed to the view model.
                getRedPacketSendDialog().cancel()
            }
        })
        dialog.show(supportFragmentManager, ChatRedPacketConfirmDialog.ConfirmDialogFactory.javaClass.name)
    }

    private fun refreshMuteStatusLabel() {
        // The label offers the opposite action: status 0 shows the mute text and status 1 the
        // unmute text. Any other value leaves the text as it was.
        when (getGroupRoom().muteStatus) {
            0 -> binding.headerSection.extraText.text = resources.getString(ResourceIds.muteLabel)
            1 -> binding.headerSection.extraText.text = resources.getString(ResourceIds.unmuteLabel)
        }
    }

    // ----------------------------------------------------------------
    // UI setup
    // ----------------------------------------------------------------

    private fun updateGroupNameView(response: GroupRoomEntity) {
        // Writing the name into the shared room makes later intents, such as the one that opens
        // the edit screen, carry the new name.
        getGroupRoom().groupName = response.groupName
        binding.footerSection.titleText.text = response.groupName.toString()
    }

    private fun getRedPacketConfirmDialog(): ChatRedPacketConfirmDialog = redPacketConfirmDialog

    private fun getRedPacketSendDialog(): ChatRedPacketDialog = redPacketSendDialog

    private fun getChatConfig(): ChatConfigOutput = chatConfigDelegate

    private fun getMessageFragment(): PrivateChatFragment = messageFragmentDelegate

    private fun getChatSign(): ChatSignData = chatSignDelegate

    private fun getGroupId(): String = groupIdDelegate

    private fun getGroupRoom(): GroupRoomEntity = groupRoomDelegate

    private fun setupViews(type: MenuType) {
        // The footer toolbar becomes the action bar, so onCreateOptionsMenu inflates its menu
        // there.
        setSupportActionBar(binding.footerSection.toolbar)

        // Any menu item click toggles the header panel. Returning false leaves the item
        // unconsumed.
        binding.footerSection.toolbar.setOnMenuItemClickListener {
            binding.headerSection.root.visibility = if (binding.headerSection.root.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            false
        }

        // Tapping the panel background closes it.
        binding.headerSection.root.setOnClickListener { binding.headerSection.root.visibility = View.GONE }

        // Each entry below runs its action and then hides the panel. This one opens the invite
        // dialog for the current group.
        binding.headerSection.valueText.setOnClickListener {
            GroupInviteDialog().apply { setGroupId(getGroupId()) }.showNow(supportFragmentManager, "")
            binding.headerSection.root.visibility = View.GONE
        }
        // Opens the edit screen with the group id and the shared room.
        binding.headerSection.subtitleText.setOnClickListener {
            startActivityFromContext(ChatGroupInfoEditActivity::class.java) {
                Bundle().apply {
                    putString("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_ID", getGroupId())
                    putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP", getGroupRoom())
                }
            }
            binding.headerSection.root.visibility = View.GONE
        }
        // Sends the opposite of the current mute status. The label changes once a room update
        // event arrives.
        binding.headerSection.extraText.setOnClickListener {
            toggleMuteStatus()
            binding.headerSection.root.visibility = View.GONE
        }
        // Opens the blacklist dialog for this group.
        binding.headerSection.titleText.setOnClickListener {
            GroupBlackListDialog().apply { setGroupId(getGroupId()) }.showNow(supportFragmentManager, "")
            binding.headerSection.root.visibility = View.GONE
        }
        // Starts the red packet flow: send dialog, then confirm dialog, then the view model
        // request.
        binding.headerSection.statusText.setOnClickListener {
            showRedPacketDialog()
            binding.headerSection.root.visibility = View.GONE
        }
        binding.headerSection.badgeText.setOnClickListener {
            val titleMsg = getString(ResourceIds.disbandTitle)
            val positiveMsg = getString(ResourceIds.disbandPositive)
            val negativeMsg = getString(ResourceIds.disbandNegative)
            DialogUtils.showAlertDialog(this, titleMsg, positiveMsg, negativeMsg) {
                // The flag is set only when the user confirms, so a later remove event can show
                // the exit-success toast.
                isLeavingGroup = true
                requestDisband(getGroupId())
            }
            binding.headerSection.root.visibility = View.GONE
        }
        binding.headerSection.footerText.setOnClickListener {
            val titleMsg = getString(ResourceIds.quitTitle)
            val positiveMsg = getString(ResourceIds.quitPositive)
            val negativeMsg = getString(ResourceIds.quitNegative)
            DialogUtils.showAlertDialog(this, titleMsg, positiveMsg, negativeMsg) {
                // Quitting shares the flag with disbanding, because both end in the same remove
                // event handler.
                isLeavingGroup = true
                requestQuitGroup(getGroupId())
            }
            binding.headerSection.root.visibility = View.GONE
        }
        // Role-based hiding runs after the listeners are attached, so a hidden entry keeps its
        // listener but can't be tapped.
        setupViewsForTypeMenu(type)
    }

    /**
     * The role decides which entries stay. Owner keeps everything but quit. Manager loses edit and
     * disband. User keeps only the blacklist and quit entries, plus whatever separators are not
     * hidden.
     */
    private fun setupViewsForTypeMenu(type: MenuType) {
        when (type) {
            MenuType.OWNER -> {
                binding.headerSection.footerText.visibility = View.GONE
                binding.headerSection.fourthSeparator.visibility = View.GONE
            }
            MenuType.MANAGER -> {
                binding.headerSection.secondSeparator.visibility = View.GONE
                binding.headerSection.subtitleText.visibility = View.GONE
                binding.headerSection.sixthSeparator.visibility = View.GONE
                binding.headerSection.badgeText.visibility = View.GONE
            }
            MenuType.USER -> {
                binding.headerSection.valueText.visibility = View.GONE
                binding.headerSection.secondSeparator.visibility = View.GONE
                binding.headerSection.subtitleText.visibility = View.GONE
                binding.headerSection.thirdSeparator.visibility = View.GONE
                binding.headerSection.extraText.visibility = View.GONE
                binding.headerSection.firstSeparator.visibility = View.GONE
                binding.headerSection.fifthSeparator.visibility = View.GONE
                binding.headerSection.statusText.visibility = View.GONE
                binding.headerSection.sixthSeparator.visibility = View.GONE
                binding.headerSection.badgeText.visibility = View.GONE
            }
        }
    }

    private fun initViews() {
        // Shows the intent's group name before any server response arrives.
        updateGroupNameView(getGroupRoom())
        // setupViews runs from whichever role callback the router invokes.
        groupDialogHelper.routeOwnerManagerUser(
            groupRoom = getGroupRoom(),
            chatConfig = getChatConfig(),
            isOwner = { setupViews(MenuType.OWNER) },
            isManager = { setupViews(MenuType.MANAGER) },
            isUser = { setupViews(MenuType.USER) }
        )
        binding.footerSection.backButton.setOnClickListener(this)
        // Registers a listener that overrides nothing, relying on the interface's default members.
        getMessageFragment().setChatGroupFgListener(object : PrivateChatFragment.ChatGroupFgListener {})
    }

    /**
     * getGroupId never returns null, so a null id from a response never matches.
     */
    private fun isCurrentGroup(groupId: String?) = (groupId == getGroupId())

    private fun showMessageFragment() {
        val ft = supportFragmentManager.beginTransaction()
        // The isAdded guard keeps repeated history responses from adding the fragment twice.
        if (!getMessageFragment().isAdded) ft.add(ViewIds.messageContainer, getMessageFragment())
        // Events can arrive after the state is saved, and a plain commit would then throw
        // IllegalStateException. This commit goes through at the cost of not being restored.
        ft.commitAllowingStateLoss()
    }

    // ----------------------------------------------------------------
    // Event-bus senders
    // ----------------------------------------------------------------

    /** Action: group mute */
    private fun toggleMuteStatus() {
        // Flips the current status: 0 sends "1", and any other value sends "0". For example,
        // status 1 sends "0".
        chatViewModel.updateMuteStatus(
            ChatGroupUpdateMuteStatusInput()
                .setToken(getChatConfig().token)
                .setGroupId(getGroupId())
                .setMuteStatus(if (getGroupRoom().muteStatus == 0) "1" else "0")
        )
    }

    /**
     * Each sender wraps a request type and the group id in a ChatGroupRequestEvent and posts it.
     * The answers this screen handles come back through onEvent with ChatGroupReceiveEvent.
     */
    fun requestDisband(groupId: String) {
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_DISBAND)
        event.setGroupId(groupId)
        EventBus.getDefault().post(event)
    }

    fun requestChatHistory(groupId: String) {
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_CHAT_HISTORY)
        event.setGroupId(groupId)
        EventBus.getDefault().post(event)
    }

    fun requestQuitGroup(groupId: String) {
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_QUIT_GROUP)
        event.setGroupId(groupId)
        EventBus.getDefault().post(event)
    }

    // ----------------------------------------------------------------
    // Touch / navigation interactions
    // ----------------------------------------------------------------

    fun subscribeGroupRoom(groupId: String) {
        // Posted in onCreate before the history request. A matching subscribe answer only updates
        // the group name.
        val event = ChatGroupRequestEvent(ChatGroupRequestEvent.Type.REQUEST_SUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE)
        event.setGroupId(groupId)
        EventBus.getDefault().post(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On touch-down outside the focused EditText, the keyboard hides unless the fragment
        // reports that chat can scroll at that point, and the fragment's input is reset either
        // way.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    if (!getMessageFragment().canScrollChatBy(ev.rawX.toInt(), ev.rawY.toInt()))
                        hideKeyboard(this)
                    getMessageFragment().resetInput()
                }
            }
        }
        // The event is always passed on, so taps still reach their target views.
        return super.dispatchTouchEvent(ev)
    }

    override fun onGroupUsersSelected(selectedGroupUsers: ArrayList<GroupUserEntity>) {
        // The selected users go to the info screen in one serializable list.
        startActivityFromContext(ChatGroupInfoActivity::class.java) {
            Bundle().apply {
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_GROUP_USER_LIST", selectedGroupUsers)
            }
        }
    }

    override fun onSettingClick() {
        requestPrivateChat()
    }

    /**
     * The skin name is lower-cased with Locale.ROOT so that locale-specific case rules don't
     * change the resource name. For example, "Dark" becomes "skin_bar_dark".
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        val toolbar: Toolbar = binding.footerSection.toolbar
        ResourceUtils.setSkinBackground(toolbar, "skin_bar_" + skinStyle.lowercase(Locale.ROOT))
    }

    /**
     * Back always opens the group list with the config and sign data and then finishes with a
     * fade. The default back behaviour is not called.
     */
    override fun onBackPressed() {
        startActivityFromContext(ChatGroupListActivity::class.java) {
            Bundle().apply {
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT", getChatConfig())
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA", getChatSign())
            }
        }
        finishWithFadeOut()
    }

    /**
     * Only the back button is registered with this listener.
     */
    override fun onClick(v: View?) {
        val backId = binding.footerSection.backButton.id
        when (v?.id) {
            backId -> onBackPressed()
        }
    }

    // ----------------------------------------------------------------
    // Lifecycle
    // ----------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the setting is in place when the base setup runs.
        setClosableOnBack(false)
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews and the first history response, which uses the
        // message container in this layout.
        val view = binding.root
        setContentView(view)
        window.setBackgroundDrawableResource(DrawableIds.chatWindowBackground)
        initViews()
        // Subscribes before asking for history for the same group.
        subscribeGroupRoom(getGroupId())
        requestChatHistory(getGroupId())
        observeMuteResult()
        observeRedPacketResult()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu resource is referenced through StringIds.
        menuInflater.inflate(StringIds.chatGroupMenu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // ---------- ChatGroupReceiveEvent handler ----------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@NotNull event: ChatGroupReceiveEvent) {
        // Runs on the main thread, so the handlers can update views directly.
        Log.d(TAG, "ChatGroupReceiveEvent onEvent: type: ${event.type}")
        // Receive types other than these four cause no action.
        when (event.type) {
            RECEIVE_GROUP_CHAT_HISTORY -> handleHistoryResponse(event.responseContent)
            RECEIVE_GROUP_SUBSCRIBE_SUCCESS -> handleSubscribeResponse(event.responseContent)
            RECEIVE_GROUP_UPDATE_SUCCESS -> handleRoomResponse(event.responseContent)
            RECEIVE_GROUP_REMOVE_SUCCESS -> handleDisbandResponse(event.responseContent)
        }
    }

    override fun onPause() { super.onPause() }

    override fun onResume() {
        super.onResume()
        // Starts ChatService on every resume. A service that is already running simply receives
        // another start command.
        startService(Intent(this, ChatService::class.java))
        // Refreshes the label from the shared room, which may have changed while paused.
        refreshMuteStatusLabel()
    }

    // ---------- ChatStateEvent handler ----------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@NotNull event: ChatStateEvent) {
        // Every listed connection step except CHAT_CONNECTED turns loading on and posts a status
        // message. CHAT_CONNECTED turns loading off. Exceptions are printed and swallowed.
        try {
            val chatStep = event.chatStep
            Log.d(TAG, "ChatServiceEvent ==> DataType: " + chatStep?.name)
            when (event.chatStep) {
                ChatStateEvent.ChatStep.CHAT_SIGN -> {
                    mainViewModel.setLoading(true)
                    postMessage(resources.getString(ResourceIds.chatSigning))
                }
                ChatStateEvent.ChatStep.CHAT_CONFIG -> {
                    mainViewModel.setLoading(true)
                    postMessage(resources.getString(ResourceIds.chatConfigLoading))
                }
                ChatStateEvent.ChatStep.CHAT_CONNECT -> {
                    mainViewModel.setLoading(true)
                    postMessage(resources.getString(ResourceIds.chatConnecting))
                }
                ChatStateEvent.ChatStep.CHAT_CONNECTED -> mainViewModel.setLoading(false)
                ChatStateEvent.ChatStep.CHAT_RECONNECT -> {
                    mainViewModel.setLoading(true)
                    postMessage(resources.getString(ResourceIds.chatReconnecting))
                }
                ChatStateEvent.ChatStep.CHAT_DISCONNECT -> {
                    mainViewModel.setLoading(true)
                    postMessage(resources.getString(ResourceIds.chatDisconnected))
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---------- ChatPrivateUIEvent handler ----------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@NotNull event: ChatPrivateUIEvent) {
        try {
            Log.e(TAG, "==>  ChatPrivateUIEvent ==> Type:" + event.type)
            when (event.type) {
                ChatPrivateUIEvent.Type.OPEN_PRIVATE_CHAT_ROOM -> {
                    // A null chatUserId throws at the non-null assertion, and the catch below
                    // swallows it.
                    openPrivateChat(event.chatUserId!!, event.room)
                    getMessageFragment().showChat()
                }
                // Shows the event's title and message in an error dialog.
                ChatPrivateUIEvent.Type.SHOW_MESSAGE -> { showErrorDialog(event.title, event.msg, null) }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---------- ChatUIEvent handler ----------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@NotNull event: ChatUIEvent) {
        val eventType = event.eventType
        val content = event.content
        Log.d(TAG, "ChatDataChangeEvent ==> event.eventType = :" + eventType + " event.content = :" + content)
        when (event.eventType) {
            ChatUIEvent.DataType.SHOW_DIALOG_CLOSED -> {
                // The dialog is kept so that a later HIDE_DIALOG_CLOSED event can dismiss it.
                // Confirming posts a GoToPageEvent.
                uiDialog = DialogUtils.showConfirmDialog(
                    this, resources.getString(ResourceIds.chatClosedTitle), event.content, resources.getString(ResourceIds.chatClosedConfirm)
                ) { EventBus.getDefault().post(GoToPageEvent()) }
            }
            ChatUIEvent.DataType.HIDE_DIALOG_CLOSED -> {
                // Dismisses the dialog only if one is showing, then clears the reference so a
                // repeated hide does nothing.
                if (uiDialog != null) {
                    uiDialog!!.dismiss()
                    uiDialog = null
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Tag for every log call in this class.
         */
        private const val TAG = "ChatGroupActivity"

        private class ChatGroupActivityViewModelFactory(
            private val owner: ComponentActivity,
            private val factory: ViewModelProvider.Factory
        ) : Function1<ComponentActivity, ChatViewModel> {
            /**
             * Ignores its argument and uses the activity captured at construction, with the
             * app-wide factory.
             */
            override fun invoke(it: ComponentActivity): ChatViewModel {
                return ViewModelProvider(owner, factory).get(ChatViewModel::class.java)
            }
        }

        private class ChatGroupActivityBindingFactory(
            private val bindingHolder: ComponentActivity,
            private val mode: ViewMode
        ) : Function1<ComponentActivity, SectionPanelBinding> {
            override fun invoke(it: ComponentActivity): SectionPanelBinding {
                // Creates the binding from the captured holder in the given mode, ignoring the
                // invoke argument.
                return FragmentBindingFactory.create(bindingHolder, SectionPanelBinding::class.java, mode)
            }
        }
    }
}
